/*
 * Holds the anime detail screen's data as LiveData fields and fills them from Rx requests run on
 * the io scheduler and delivered on the main thread. Comments, related titles, search results and
 * report replies each have their own field. Every request's Disposable goes into one
 * CompositeDisposable that onCleared clears, so replies arriving after the screen is gone are not
 * delivered. Failures of the comment, related and report requests go to logError, which only logs.
 * getEpisodeResume returns the repository's LiveData for an episode directly.
 */
package com.weltefen.am.ui.viewmodels;

import androidx.appcompat.app.m_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import reports.ReportResult;
import settings.AdSettings;


import app.callbacks2.CallbackAdapter;

import java.util.Objects;

import repository.MovieRepository;
import app.data.PlaybackHelper;


import responses.CommentsResponse;


import app.handlers.CallbackHandler;

import androidx.paging.PagedList;

import app.credits.CastDetails;
import timber.log.Timber;
import media.MediaItem2;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class AnimeViewModel extends ViewModel {

    /**
     * Shared by every request below; clear() disposes what it holds but, unlike dispose(), leaves
     * the container usable.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<MediaItem2> mediaItem = new MutableLiveData<>();

    public final MutableLiveData<ReportResult> reportResult = new MutableLiveData<>();

    public final MutableLiveData<String> query = new MutableLiveData<>();

    // The season whose episodes are listed; the episode pages follow it.
    public final MutableLiveData<String> seasonId = new MutableLiveData<>();

    public final MutableLiveData<CommentsResponse> relateds = new MutableLiveData<>();

    public final MutableLiveData<CastDetails> castDetails = new MutableLiveData<>();

    public final MutableLiveData<CommentsResponse> latestComments;

    /**
     * Filled by loadComments on the main thread; keeps only the latest reply.
     */
    public final MutableLiveData<CommentsResponse> comments;

    /**
     * A paged list built with it first asks for 5 items, then 4 per page, and fetches the next
     * page once the user is within 4 items of the loaded end, with no null placeholders.
     */
    public final PagedList.Config config;

    public final PlaybackHelper playbackHelper;

    public final MovieRepository movieRepository;

    /** The same repository, under the name the episode dialogs use. */
    public final MovieRepository repository;

    public final AdSettings adSettings;

    public AnimeViewModel(PlaybackHelper playbackHelper, MovieRepository movieRepository, AdSettings adSettings) {
        this.repository = movieRepository;
        new MutableLiveData<>();
        latestComments = new MutableLiveData<>();
        comments = new MutableLiveData<>();
        new MutableLiveData<>();
        // The first config is built and dropped; only the second one is kept.
        PagedList.Config.Builder unusedBuilder = new PagedList.Config.Builder();
        unusedBuilder.setEnablePlaceholders(true);
        unusedBuilder.setPageSize(12);
        unusedBuilder.setPrefetchDistance(12);
        unusedBuilder.setInitialLoadSizeHint(12);
        unusedBuilder.build();
        PagedList.Config.Builder configBuilder = new PagedList.Config.Builder();
        configBuilder.setEnablePlaceholders(false);
        configBuilder.setPageSize(4);
        configBuilder.setPrefetchDistance(4);
        configBuilder.setInitialLoadSizeHint(5);
        config = configBuilder.build();
        this.playbackHelper = playbackHelper;
        this.movieRepository = movieRepository;
        this.adSettings = adSettings;
    }

    /**
     * Static and taking the view model only so it fits the error lambdas below; logs at info level
     * through Timber, and a null message prints as null.
     */
    public static void logError(AnimeViewModel animeViewModel, Throwable e) {
        Object[] args = {e.getMessage()};
        Timber.i("In onError()%s", args);
    }

    public final void loadComments(int id) {
        // The settings id is read on every call, so each request uses the value current at that
        // moment.
        String code = adSettings.getSettings().id;
        Observable single = movieRepository.api.getAnimeDetailComments2(id, code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        MutableLiveData<CommentsResponse> comments = this.comments;
        Objects.requireNonNull(comments);
        // The cast assumes the API emits CommentsResponse; setValue is allowed here only because
        // observeOn delivers on the main thread.
        Disposable subscriber = single.subscribe(v -> comments.setValue((CommentsResponse) v), e -> logError(this, (Throwable) e));
        // The subscriber is registered in disposables, so the clear() call in onCleared reaches this
        // request too.
        disposables.add(subscriber);
    }

    public final void searchAnime(String queryText) {
        // The search runs on io and its result reaches the CallbackHandler on the main thread.
        Observable single = playbackHelper.search(queryText).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        MutableLiveData<MediaItem2> mediaItem = this.mediaItem;
        Objects.requireNonNull(mediaItem);
        CallbackHandler onSuccess = new CallbackHandler(mediaItem, 7);
        CallbackAdapter onFailure = new CallbackAdapter(this, 10);
        Disposable subscriber = single.subscribe(onSuccess, onFailure);
        disposables.add(subscriber);
    }

    public final void loadRelateds(int id) {
        // Each call adds another subscription, so overlapping calls both deliver and the reply
        // that arrives last is the one relateds keeps.
        disposables.add(movieRepository.api.getAnimeRelateds(id, adSettings.getSettings().id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(relateds::setValue, e -> logError(this, e)));
    }

    /** Reports a problem with the anime: its id goes as title, as on the movie screen. */
    public final void sendReport(String id, String message) {
        // reportResult keeps only the latest reply, and an observer attached later still receives
        // it because LiveData replays its current value.
        disposables.add(movieRepository.api.sendReport(adSettings.getSettings().id, id, message)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(reportResult::setValue, e -> logError(this, e)));
    }

        /** The resume position kept on the device for an episode. */
    public final androidx.lifecycle.LiveData getEpisodeResume(Integer episodeId) {
        // Returns the repository's LiveData as is; nothing is added to disposables, so its
        // lifetime follows the observers attached to it.
        return movieRepository.observeById(episodeId);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Disposes every request added above so no reply can set a LiveData after the view model
        // is cleared.
        disposables.clear();
    }
}
