package com.weltefen.am.ui.viewmodels;

import androidx.appcompat.app.m_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import bj.h_2;

import cj.a_2;

import d8.ReportResult;

import ea.AdSettings;

import app.callbacks2.CallbackAdapter;

import java.util.Objects;

import m8.MovieRepository;
import m8.PlaybackHelper;

import ob.CommentsConsumer;

import r7.MediaItem2;

import s7.CommentsResponse;

import app.handlers.CallbackHandler;

import w4.a0_2;

import w7.CastDetails;

/**
 * Loads comments and search results into LiveData. Each request's subscriber is added to
 * disposables, which onCleared passes to d().
 */
public class AnimeViewModel extends ViewModel {

    public final a_2 disposables = new a_2();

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
        st.a_2.a.f("In onError()%s", args);
    }

    public final void loadComments(int id) {
        // A null user from getUser() throws here, before any request is built.
        String token = adSettings.getUser().token;
        h_2 single = m_2.n(movieRepository.api.getComments(id, token).g(rj.a_2.b));
        MutableLiveData<CommentsResponse> comments = this.comments;
        Objects.requireNonNull(comments);
        CommentsConsumer onSuccess = new CommentsConsumer(comments, 0);
        com.stripe.android.payments.core.authentication.threeds2.a_2 onFailure = new com.stripe.android.payments.core.authentication.threeds2.a_2(this,
                10);
        gj.d_2 subscriber = new gj.d_2<>(onSuccess, onFailure);
        single.c(subscriber);
        // The subscriber is registered in disposables, so the d() call in onCleared reaches this
        // request too.
        disposables.a(subscriber);
    }

    public final void searchAnime(String queryText) {
        // Uses the same subscribe pattern as loadComments. Success targets mediaItem, and failures
        // go to CallbackAdapter with this view model.
        h_2 single = m_2.n(playbackHelper.search(queryText).g(rj.a_2.b));
        MutableLiveData<MediaItem2> mediaItem = this.mediaItem;
        Objects.requireNonNull(mediaItem);
        CallbackHandler onSuccess = new CallbackHandler(mediaItem, 7);
        CallbackAdapter onFailure = new CallbackAdapter(this, 10);
        gj.d_2 subscriber = new gj.d_2<>(onSuccess, onFailure);
        single.c(subscriber);
        disposables.a(subscriber);
    }

    @Override
    public final void onCleared() {
        // super.onCleared runs first, then d() is called on disposables.
        super.onCleared();
        disposables.d();
    }
}
