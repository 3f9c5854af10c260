package com.weltefen.am.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import responses.CommentsResponse;


import model.Movie;

import repository.MovieRepository;

import settings.AdSettings;

import prefs.SharedPrefsWrapper;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Loads on request. upcomingStore is not final because the factory sets it after construction,
 * so it is still null inside the constructor.
 */
public class UpcomingViewModel extends ViewModel {

    public final MutableLiveData<Movie> upcomingItems = new MutableLiveData<>();
    public final MutableLiveData<CommentsResponse> upcomingState = new MutableLiveData<>();
    public final MovieRepository service;
    public SharedPrefsWrapper upcomingStore;
    public final AdSettings config;
    public final CompositeDisposable disposables = new CompositeDisposable();


    public UpcomingViewModel(MovieRepository service, AdSettings config) {
        this.service = service;
        this.config = config;
    }




    /** GET upcoming/latest: the upcoming titles of the home screen. */
    public final void loadUpcoming() {
        disposables.add(service.api.getUpcomingLatest(config.getSettings().id)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(upcomingState::setValue, e -> timber.log.Timber.d("In onError()%s", e.getMessage())));
    }

    /** GET upcoming/show/{id}: one upcoming title, for its details screen. */
    public final void loadUpcomingDetails(int id) {
        disposables.add(service.api.getUpcomingShow(id, config.getSettings().id)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(upcomingItems::setValue, e -> timber.log.Timber.d("In onError()%s", e.getMessage())));
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
