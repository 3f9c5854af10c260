/*
 * Serves the home screen and the suggestion dialogs. loadHomeContent fetches the home sections and
 * the suggested row into comments and suggested. loadHome sends a title with details and posts the
 * reply into titleSuggestion; sendRequest, sendReport and submit all forward to it. The three
 * reply names point to that same LiveData, so every dialog sees every reply. All requests run on
 * the io scheduler, are delivered on the main thread and are held in one CompositeDisposable that
 * onCleared clears.
 */
package com.weltefen.am.ui.viewmodels;

import androidx.appcompat.app.m_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import settings.AdSettings;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.suggest.Suggestion;


import java.util.Objects;

import repository.MovieRepository;
import io.reactivex.rxjava3.functions.Consumer;

import responses.CommentsResponse;
import timber.log.Timber;
import io.reactivex.rxjava3.schedulers.Schedulers;



public class HomeViewModel extends ViewModel {

    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Keeps only the latest reply, whichever of the forwarding methods sent it.
     */
    public final MutableLiveData<Suggestion> titleSuggestion = new MutableLiveData<>();

    public final MutableLiveData<CommentsResponse> comments = new MutableLiveData<>();

    public final MutableLiveData<CommentsResponse> suggested = new MutableLiveData<>();

    // The suggestion dialogs read the reply under these names.
    public final MutableLiveData<Suggestion> requestResult = titleSuggestion;
    public final MutableLiveData<Suggestion> reportResult = titleSuggestion;
    public final MutableLiveData<Suggestion> result = titleSuggestion;

    public final MovieRepository movieRepository;

    public final AdSettings adSettings;

    public HomeViewModel(MovieRepository movieRepository, AdSettings adSettings) {
        this.movieRepository = movieRepository;
        this.adSettings = adSettings;
    }

    /**
     * Appends the cause after the message, so a wrapped error shows both; either part can print as
     * null.
     */
    public static void logError(HomeViewModel homeViewModel, Throwable e) {
        Object[] args = {e.getMessage() + " - " + e.getCause()};
        Timber.i("In onError()%s", args);
    }

    public final void loadHome(String title, String details) {
        // Sends the settings token, not the id that loadHomeContent uses.
        String token = this.adSettings.getSettings().token;
        Observable single = this.movieRepository.api.suggestTitle(token, title, details).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        MutableLiveData<Suggestion> titleSuggestion = this.titleSuggestion;
        Objects.requireNonNull(titleSuggestion);
        // Delivery is already on the main thread, but postValue schedules the update again, so
        // observers get it on a later main-loop pass and several quick replies can collapse into
        // the last one.
        Consumer<Suggestion> onSuccess = titleSuggestion::postValue;
        Consumer<Throwable> onFailure = e -> logError(this, e);
        Disposable subscriber = single.subscribe(onSuccess, onFailure);
        // Registered in disposables, so onCleared's clear() call reaches this subscriber.
        this.disposables.add(subscriber);
    }

    public final void sendRequest(String title, String details) {
        loadHome(title, details);
    }

    public final void sendReport(String title, String details) {
        loadHome(title, details);
    }

    public final void submit(String title, String details) {
        loadHome(title, details);
    }

    /** The home sections (media/mobile) and the suggested row (media/suggestedcontent). */
    public final void loadHomeContent() {
        String code = this.adSettings.getSettings().id;
        // The two requests are independent: each fills its own LiveData, and a failure in one
        // leaves the other untouched.
        this.disposables.add(this.movieRepository.api.getMobileMedia(code).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(this.comments::setValue, e -> logError(this, e)));
        this.disposables.add(this.movieRepository.api.getSuggestedContent(code).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(this.suggested::setValue, e -> logError(this, e)));
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Disposes pending requests so no reply reaches comments, suggested or titleSuggestion
        // after the view model is cleared.
        this.disposables.clear();
    }
}
