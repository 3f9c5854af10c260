package com.weltefen.am.ui.viewmodels;

import androidx.appcompat.app.m_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import disposal.DisposableGroup;

import app.model2.MediaCategories;

import logging.Logger;

import observers.ConsumerSubscriber;

import paging.PageList;

import reactive.SingleObservable;

import repository.MovieRepository;

import schedulers.SchedulerPool;

/**
 * Loads the category list into genres and holds a fixed paging config. genreNames is not set
 * anywhere in this class.
 */
public class StreamingGenresViewModel extends ViewModel {

    public final MutableLiveData<MediaCategories> genres = new MutableLiveData<>();

    public final MutableLiveData<String> genreNames = new MutableLiveData<>();

    public final PageList.Config pagingConfig;
    public final MovieRepository service;
    public final DisposableGroup disposables = new DisposableGroup();

    public StreamingGenresViewModel(MovieRepository service) {

        // Pages hold 12 items, the initial load hint is 12 and the prefetch distance is 12, with
        // placeholders turned off.
        PageList.Config.Builder builder = new PageList.Config.Builder();
        builder.enablePlaceholders = false;
        builder.setPageSize(12);
        builder.prefetchDistance = 12;
        builder.initialLoadSizeHint = 12;
        pagingConfig = builder.build();

        this.service = service;
    }


    /**
     * The settings id is read at call time. The result is posted, so it can be delivered from the
     * io thread.
     */
    public final void loadGenres() {
        String settingsId = service.settings.get().id;
        SingleObservable<MediaCategories> single = m_2.n(service.api.getCategoryList(settingsId)
                .subscribeOn(SchedulerPool.io));
        ConsumerSubscriber<MediaCategories> subscriber = new ConsumerSubscriber<>(genres::postValue, this::onError);
        single.subscribe(subscriber);

        disposables.add(subscriber);
    }

    protected void onError(Throwable throwable) {
        Logger.instance.log("In onError() %s", throwable.getMessage());
    }


    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
