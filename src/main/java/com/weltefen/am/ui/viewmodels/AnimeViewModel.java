package com.weltefen.am.ui.viewmodels;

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

import ob.CommentsConsumer;

import responses.CommentsResponse;
import app.handlers.CallbackHandler;

import w4.a0_2;

import app.credits.CastDetails;
import timber.log.Timber;
import media.MediaItem2;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Loads comments and search results into LiveData. Each request's subscriber is added to
 * disposables, which onCleared passes to clear().
 */
public class AnimeViewModel extends ViewModel {

    public final CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<MediaItem2> mediaItem = new MutableLiveData<>();

    public final MutableLiveData<ReportResult> reportResult = new MutableLiveData<>();

    public final MutableLiveData<String> query = new MutableLiveData<>();

    public final MutableLiveData<CastDetails> castDetails = new MutableLiveData<>();

    public final MutableLiveData<CommentsResponse> latestComments;

    public final MutableLiveData<CommentsResponse> comments;

    public final a0_2.b_2 config;

    public final PlaybackHelper playbackHelper;

    public final MovieRepository movieRepository;

    public final AdSettings adSettings;

    public AnimeViewModel(PlaybackHelper playbackHelper, MovieRepository movieRepository, AdSettings adSettings) {
        new MutableLiveData<>();
        latestComments = new MutableLiveData<>();
        comments = new MutableLiveData<>();
        new MutableLiveData<>();
        // The first config is built and dropped; only the second one is kept.
        a0_2.b_2.a_2 unusedBuilder = new a0_2.b_2.a_2();
        unusedBuilder.d = true;
        unusedBuilder.b(12);
        unusedBuilder.b = 12;
        unusedBuilder.c = 12;
        unusedBuilder.a();
        a0_2.b_2.a_2 configBuilder = new a0_2.b_2.a_2();
        configBuilder.d = false;
        configBuilder.b(4);
        configBuilder.b = 4;
        configBuilder.c = 5;
        config = configBuilder.a();
        this.playbackHelper = playbackHelper;
        this.movieRepository = movieRepository;
        this.adSettings = adSettings;
    }

    /**
     * Only the message is logged. Unlike HomeViewModel.logError, the cause is left out.
     */
    public static void logError(AnimeViewModel animeViewModel, Throwable e) {
        Object[] args = {e.getMessage()};
        Timber.i("In onError()%s", args);
    }

    public final void loadComments(int id) {
        // A null user from getUser() throws here, before any request is built.
        String token = adSettings.getUser().token;
        Observable single = movieRepository.api.getComments(id, token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        MutableLiveData<CommentsResponse> comments = this.comments;
        Objects.requireNonNull(comments);
        CommentsConsumer onSuccess = new CommentsConsumer(comments, 0);
        com.stripe.android.payments.core.authentication.threeds2.a_2 onFailure = new com.stripe.android.payments.core.authentication.threeds2.a_2(this,
                10);
        Disposable subscriber = single.subscribe(onSuccess, onFailure);
        // The subscriber is registered in disposables, so the clear() call in onCleared reaches this
        // request too.
        disposables.add(subscriber);
    }

    public final void searchAnime(String queryText) {
        // Uses the same subscribe pattern as loadComments. Success targets mediaItem, and failures
        // go to CallbackAdapter with this view model.
        Observable single = playbackHelper.search(queryText).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        MutableLiveData<MediaItem2> mediaItem = this.mediaItem;
        Objects.requireNonNull(mediaItem);
        CallbackHandler onSuccess = new CallbackHandler(mediaItem, 7);
        CallbackAdapter onFailure = new CallbackAdapter(this, 10);
        Disposable subscriber = single.subscribe(onSuccess, onFailure);
        disposables.add(subscriber);
    }

    @Override
    public final void onCleared() {
        // super.onCleared runs first, then clear() is called on disposables.
        super.onCleared();
        disposables.clear();
    }
}
