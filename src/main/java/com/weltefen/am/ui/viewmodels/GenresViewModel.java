/*
 * Backs the browse screens. The constructor builds fifteen paged lists, one for each pairing of
 * content type (movies, series, animes) with ordering (all by genre, latest added, rating, year,
 * views). Each list comes from ObserverListener.list given a function that maps a page number to
 * one API call. The second group of names are aliases holding the same series and anime list
 * instances. Genre categories load on demand into genreList, and genresFlow and genresByName turn
 * each change of genreName into a new list through switchMap.
 */
package com.weltefen.am.ui.viewmodels;

import androidx.appcompat.app.m_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import settings.AdSettings;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;




import java.util.Objects;

import app.api.ApiService;

import repository.MovieRepository;
import app.player.listeners.GenreFilterFactory;

import datasource.ObserverListener;






import app.model2.MediaCategories;
import io.reactivex.rxjava3.schedulers.Schedulers;
import media.MediaItem2;

import app.handlers.CapturedCallback;

public class GenresViewModel extends ViewModel {

    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Set by loadGenres on the main thread; stays empty until loadGenres is called.
     */
    public final MutableLiveData<MediaCategories> genreList = new MutableLiveData<>();

    /**
     * Input of the two switchMap chains; each new value makes them switch to a fresh list.
     */
    public final MutableLiveData<String> genreName = new MutableLiveData<>();

    /**
     * Placeholders on: a list built with it can report its full size before items load, showing
     * null entries for items not loaded yet.
     */
    public final PagedList.Config config;

    /**
     * No placeholders, so a list grows as pages arrive; first load 12, then 12 per page, the next
     * page fetched when the user is within 12 items of the end.
     */
    public final PagedList.Config alternateConfig;

    public final MovieRepository movieRepository;

    public final LiveData<PagedList<MediaItem2>> firstFeedList;

    public final LiveData<PagedList<MediaItem2>> thirdFeedList;

    public final LiveData<PagedList<MediaItem2>> secondFeedList;

    public final LiveData<PagedList<MediaItem2>> fifthFeedList;

    public final LiveData<PagedList<MediaItem2>> fourthFeedList;

    public final LiveData<PagedList<MediaItem2>> firstPageList;

    public final LiveData<PagedList<MediaItem2>> thirdPageList;

    public final LiveData<PagedList<MediaItem2>> secondPageList;

    public final LiveData<PagedList<MediaItem2>> fourthPageList;

    public final LiveData<PagedList<MediaItem2>> fifthPageList;

    public final LiveData<PagedList<MediaItem2>> firstSourceList;

    public final LiveData<PagedList<MediaItem2>> secondSourceList;

    public final LiveData<PagedList<MediaItem2>> thirdSourceList;

    public final LiveData<PagedList<MediaItem2>> fourthSourceList;

    public final LiveData<PagedList<MediaItem2>> fifthSourceList;

    // The browse tabs read their lists under these names: the sorted tab (GenresFragment2) the
    // series, the genres tab (GenresFragment) the animes.
    public final LiveData<PagedList<MediaItem2>> allGenresList;
    public final LiveData<PagedList<MediaItem2>> allList;
    public final LiveData<PagedList<MediaItem2>> latestList;
    public final LiveData<PagedList<MediaItem2>> latestAddedList;
    public final LiveData<PagedList<MediaItem2>> ratingList;
    public final LiveData<PagedList<MediaItem2>> byRatingList;
    public final LiveData<PagedList<MediaItem2>> yearList;
    public final LiveData<PagedList<MediaItem2>> byYearList;
    public final LiveData<PagedList<MediaItem2>> viewsList;
    public final LiveData<PagedList<MediaItem2>> byViewsList;

    public GenresViewModel(MovieRepository movieRepository, ApiService apiClient, AdSettings adSettings) {
        PagedList.Config.Builder configBuilder = new PagedList.Config.Builder();
        configBuilder.setEnablePlaceholders(true);
        configBuilder.setPageSize(12);
        configBuilder.setPrefetchDistance(12);
        configBuilder.setInitialLoadSizeHint(12);
        config = configBuilder.build();
        PagedList.Config.Builder alternateConfigBuilder = new PagedList.Config.Builder();
        alternateConfigBuilder.setEnablePlaceholders(false);
        alternateConfigBuilder.setPageSize(12);
        alternateConfigBuilder.setPrefetchDistance(12);
        alternateConfigBuilder.setInitialLoadSizeHint(12);
        alternateConfig = alternateConfigBuilder.build();
        this.movieRepository = movieRepository;
        PagedList.Config listConfig = alternateConfig;
        // Read once here and captured by every page lambda, so a later change to the settings id
        // does not reach these lists.
        String code = adSettings.getSettings().id;
        // The lambda is called with each page number the list needs, issuing one request per page.
        firstFeedList = ObserverListener.list(page -> apiClient.getMoviesGenreAll(code, page), listConfig);
        secondFeedList = ObserverListener.list(page -> apiClient.getMoviesLatestAdded(code, page), listConfig);
        thirdFeedList = ObserverListener.list(page -> apiClient.getMoviesByRating(code, page), listConfig);
        fourthFeedList = ObserverListener.list(page -> apiClient.getMoviesByYear(code, page), listConfig);
        fifthFeedList = ObserverListener.list(page -> apiClient.getMoviesByViews(code, page), listConfig);
        firstPageList = ObserverListener.list(page -> apiClient.getSeriesGenreAll(code, page), listConfig);
        secondPageList = ObserverListener.list(page -> apiClient.getSeriesLatestAdded(code, page), listConfig);
        thirdPageList = ObserverListener.list(page -> apiClient.getSeriesByRating(code, page), listConfig);
        fourthPageList = ObserverListener.list(page -> apiClient.getSeriesByYear(code, page), listConfig);
        fifthPageList = ObserverListener.list(page -> apiClient.getSeriesByViews(code, page), listConfig);
        firstSourceList = ObserverListener.list(page -> apiClient.getAnimeGenreAll(code, page), listConfig);
        secondSourceList = ObserverListener.list(page -> apiClient.getAnimesLatestAdded(code, page), listConfig);
        thirdSourceList = ObserverListener.list(page -> apiClient.getAnimesByRating(code, page), listConfig);
        fourthSourceList = ObserverListener.list(page -> apiClient.getAnimesByYear(code, page), listConfig);
        fifthSourceList = ObserverListener.list(page -> apiClient.getAnimesByViews(code, page), listConfig);
        // Aliases share the same LiveData instances, so observing both names shares one paged list
        // and the pages it has loaded.
        allGenresList = firstPageList;
        allList = firstSourceList;
        latestList = secondSourceList;
        latestAddedList = secondPageList;
        ratingList = thirdSourceList;
        byRatingList = thirdPageList;
        yearList = fourthSourceList;
        byYearList = fourthPageList;
        viewsList = fifthSourceList;
        byViewsList = fifthPageList;
    }

    public final void loadGenres() {
        // fetchGenres runs on io and reaches genreList on the main thread, where setValue is
        // allowed.
        Observable single = this.movieRepository.fetchGenres().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        MutableLiveData<MediaCategories> genreList = this.genreList;
        Objects.requireNonNull(genreList);
        Consumer<MediaCategories> onSuccess = genreList::setValue;
        CapturedCallback onFailure = new CapturedCallback(this, 12);
        Disposable subscriber = single.subscribe(onSuccess, onFailure);
        // The subscriber is registered in disposables, so the clear() call in onCleared reaches it.
        this.disposables.add(subscriber);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Disposes a genre load still pending so it cannot set genreList after the view model is
        // cleared.
        this.disposables.clear();
    }

    /**
     * Each call creates a new switchMap LiveData over genreName; two calls give two independent
     * chains.
     */
    public final LiveData genresFlow() {
        return Transformations.switchMap(this.genreName, new GenreFilterFactory(this, 1));
    }

    /**
     * Same source as genresFlow but with a different GenreFilterFactory argument; both react to
     * the same genreName changes.
     */
    public final LiveData genresByName() {
        return Transformations.switchMap(this.genreName, new GenreFilterFactory(this, 3));
    }
}
