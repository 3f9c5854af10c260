/*
 * Supplies the browse lists: a paged media list whose kind follows the type LiveData, plus the
 * locally stored favourite movies, series and animes. The favourites come from DAO Publishers
 * turned into LiveData, so they update when the database changes while observed. getMovies
 * rebuilds the paged source each time a new type is set.
 */
package com.weltefen.am.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataReactiveStreams;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import java.util.List;

import app.data.dao.AnimeDao;
import app.data.dao.MovieDao;
import app.data.dao.SeriesDao;
import media.MediaItem2;
import paging.PagingSourceFactory;
import settings.AdSettings;

/**
 * The paged media list of the type set in type (media/{type}), and the local favourites of each
 * kind.
 */
public class MoviesListViewModel extends ViewModel {
    public final MutableLiveData<String> type = new MutableLiveData<>();
    public final LiveData<List<MediaItem2>> favoriteMovies;
    public final LiveData<List<MediaItem2>> favoriteSeries;
    public final LiveData<List<MediaItem2>> favoriteAnimes;
    public final AdSettings settings;
    /**
     * Pages of 12 items, with the next page requested once 12 items remain unseen and a first load
     * of 12. There are no placeholders, so the list only grows as pages arrive.
     */
    public final PagedList.Config config = new PagedList.Config.Builder()
            .setEnablePlaceholders(false).setPageSize(12).setPrefetchDistance(12).setInitialLoadSizeHint(12).build();

    @SuppressWarnings("unchecked")
    public MoviesListViewModel(MovieDao movieDao, SeriesDao seriesDao, AnimeDao animeDao, AdSettings settings) {
        this.settings = settings;
        // LiveDataReactiveStreams subscribes to the Publisher only while the LiveData has active
        // observers, and cancels when they go.
        favoriteMovies = LiveDataReactiveStreams.fromPublisher(movieDao.getAllMovies());
        favoriteSeries = LiveDataReactiveStreams.fromPublisher(seriesDao.observeAll());
        favoriteAnimes = LiveDataReactiveStreams.fromPublisher(animeDao.observeAll());
    }

    public final LiveData<PagedList<MediaItem2>> getMovies() {
        // switchMap drops the previous paged list when type changes: setting "movie" then "serie"
        // builds a fresh PagingSourceFactory for "serie". Each call returns a new LiveData, so a
        // screen should call this once and keep the result.
        return Transformations.switchMap(type, name -> new LivePagedListBuilder<>(new PagingSourceFactory(name, settings), config).build());
    }
}
