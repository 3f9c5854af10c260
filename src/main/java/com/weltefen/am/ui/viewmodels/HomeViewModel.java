package com.weltefen.am.ui.viewmodels;

import androidx.appcompat.app.m_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import bj.h_2;

import cj.a_2;

import ea.AdSettings;

import gj.d_2;

import j8.TitleSuggestion;

import java.util.Objects;

import m8.MovieRepository;

import ob.SuggestionConsumer;

import s7.CommentsResponse;

import y2.DownloadStateTask;

/**
 * Requests a title suggestion and posts it to titleSuggestion. The subscriber goes into
 * disposables, which onCleared passes to d().
 */
public class HomeViewModel extends ViewModel {

    public final a_2 disposables = new a_2();

    public final MutableLiveData<TitleSuggestion> titleSuggestion = new MutableLiveData<>();

    public final MutableLiveData<CommentsResponse> comments = new MutableLiveData<>();

    public final MovieRepository movieRepository;

    public final AdSettings adSettings;

    public HomeViewModel(MovieRepository movieRepository, AdSettings adSettings) {
        this.movieRepository = movieRepository;
        this.adSettings = adSettings;
    }

    /**
     * The cause is appended after " - ". With message "timeout" and no cause, the text is "timeout
     * - null".
     */
    public static void logError(HomeViewModel homeViewModel, Throwable e) {
        Object[] args = {e.getMessage() + " - " + e.getCause()};
        st.a_2.a.f("In onError()%s", args);
    }

    public final void loadHome(String title, String details) {
        // A null user from getUser() throws here, before any request is sent.
        String token = this.adSettings.getUser().token;
        h_2 single = m_2.n(this.movieRepository.api.suggestTitle(token, title, details).g(rj.a_2.b));
        MutableLiveData<TitleSuggestion> titleSuggestion = this.titleSuggestion;
        Objects.requireNonNull(titleSuggestion);
        SuggestionConsumer onSuccess = new SuggestionConsumer(titleSuggestion, 0);
        DownloadStateTask onFailure = new DownloadStateTask(this, 13);
        d_2 subscriber = new d_2<>(onSuccess, onFailure);
        single.c(subscriber);
        // Registered in disposables, so onCleared's d() call reaches this subscriber.
        this.disposables.a(subscriber);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        this.disposables.d();
    }
}
