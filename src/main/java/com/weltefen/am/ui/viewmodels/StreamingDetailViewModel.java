/*
 * Backs a streaming detail screen by loading one stream by id into streamResult and mirroring the
 * repository's detail state into a LiveData. Several fields are second names for one object:
 * service and repository, detailReport and reportResult, and the two disposable containers.
 * Requests run on the IO scheduler, deliver on the main thread and stay in disposables until
 * onCleared clears them.
 */
package com.weltefen.am.ui.viewmodels;

import androidx.appcompat.app.m_2;
import app.ads.AdsManager;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataReactiveStreams;
import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.core.BackpressureStrategy;

import responses.CommentsResponse;
import io.reactivex.rxjava3.disposables.CompositeDisposable;



import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.core.Flowable;

import io.reactivex.rxjava3.core.Observable;


import reports.ReportResult;

import repository.MovieRepository;

import io.reactivex.rxjava3.schedulers.Schedulers;

import settings.AdSettings;

import timber.log.Timber;
import media.MediaItem2;

public class StreamingDetailViewModel extends ViewModel {

    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Same instance as disposables, so clearing either one disposes subscriptions added through
     * both.
     */
    public final CompositeDisposable compositeDisposable = disposables;

    public final MutableLiveData<MediaItem2> streamResult;
    public final MutableLiveData<ReportResult> detailReport;
    public final MutableLiveData<CommentsResponse> episodes;

    public final MovieRepository service;
    public final AdSettings config;
    /**
     * Built once in the constructor, so service.client must already be available when the view
     * model is created.
     */
    public final LiveData detailState;
    // service and detailReport under the names the report dialog uses; the screen sets tokenManager.
    public final MovieRepository repository;
    public final MutableLiveData<ReportResult> reportResult;
    public AdsManager tokenManager;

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
        this.repository = service;
        this.reportResult = detailReport;
        this.config = config;
        // BackpressureStrategy.LATEST keeps only the newest state when the main thread falls
        // behind and drops older ones; the upstream work runs on the computation scheduler.
        Flowable publisher = service.client
                .getDetailState().toFlowable(BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
        // fromPublisher subscribes only while the LiveData has active observers and cancels when
        // they go away, subscribing again on the next activation.
        detailState = LiveDataReactiveStreams.fromPublisher(publisher);
    }

    protected void onError(Throwable throwable) {
        Timber.d("In onError()%s", throwable.getMessage());

    }

    public static void logError(StreamingDetailViewModel viewModel, Throwable throwable) {
        viewModel.onError(throwable);
    }

    /**
     * Pairs the given stream id with the config id read at call time; the MediaItem2 result goes
     * to streamResult, and failures are only logged.
     */
    public final void loadStream(String id) {
        String settingsId = this.config.get().id;
        Observable<MediaItem2> single = this.service.api.getStreamShow(id, settingsId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Disposable subscriber = single.subscribe(streamResult::postValue, this::onError);

        disposables.add(subscriber);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
