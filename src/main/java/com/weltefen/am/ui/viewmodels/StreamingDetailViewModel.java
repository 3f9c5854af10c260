package com.weltefen.am.ui.viewmodels;

import androidx.appcompat.app.m_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.PublisherLiveData;
import androidx.lifecycle.ViewModel;

import backpressure.BackpressureMode;

import comments.CommentsResponse;

import disposal.DisposableGroup;

import logging.Logger;

import mainthread.MainThreadSchedulers;

import observers.ConsumerSubscriber;

import publishers.MainPublisher;

import reactive.SingleObservable;

import reports.ReportResult;

import repository.MovieRepository;

import schedulers.SchedulerPool;

import settings.AdSettings;

import streams.MediaItem2;

/**
 * Loads one stream's details into streamResult and exposes the detail state from service.client as
 * live data.
 */
public class StreamingDetailViewModel extends ViewModel {

    public final DisposableGroup disposables = new DisposableGroup();

    public final MutableLiveData<MediaItem2> streamResult;
    public final MutableLiveData<ReportResult> detailReport;
    public final MutableLiveData<CommentsResponse> episodes;

    public final MovieRepository service;
    public final AdSettings config;
    public final PublisherLiveData detailState;

    public StreamingDetailViewModel(MovieRepository service,
                                    AdSettings config) {

        // live data instances that are created but not kept
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        streamResult = new MutableLiveData<>();
        detailReport = new MutableLiveData<>();
        episodes = new MutableLiveData<>();

        this.service = service;
        this.config = config;
        // Only the latest state is kept when the consumer falls behind. The work runs on the
        // computation pool, and values are delivered on the main thread.
        MainPublisher publisher = service.client
                .getDetailState().toFlowable(BackpressureMode.LATEST)
                .subscribeOn(SchedulerPool.computation)
                .observeOn(MainThreadSchedulers.mainThread());
        // Wrapped at construction, so detailState is set for the whole life of the view model.
        detailState = new PublisherLiveData<>(publisher);
    }

    protected void onError(Throwable throwable) {
        Logger.instance.log("In onError()%s", throwable.getMessage());

    }

    /**
     * The id is sent with the settings id read from config at call time. A failure is only logged.
     */
    public final void loadStream(String id) {
        String settingsId = this.config.get().id;
        SingleObservable<MediaItem2> single = m_2.n(this.service.api.getStreamShow(id, settingsId)
                .subscribeOn(SchedulerPool.io));
        ConsumerSubscriber<MediaItem2> subscriber = new ConsumerSubscriber<>(streamResult::postValue, this::onError);
        single.subscribe(subscriber);

        disposables.add(subscriber);
    }

    /**
     * Clears the subscribers added by loadStream. detailState is not in the group.
     */
    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
