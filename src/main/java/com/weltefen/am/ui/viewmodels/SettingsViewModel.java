package com.weltefen.am.ui.viewmodels;

import androidx.appcompat.app.m_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ads.AdResult;

import app.media.LoginResponse;

import comments.CommentsResponse;

import disposal.DisposableGroup;

import java.util.List;

import logging.Logger;

import media.MediaResult;

import observers.ConsumerSubscriber;

import pending.PendingItem;

import app.streams.PurchaseInfo;

import reactive.SingleObservable;

import repository.AppRepository;
import repository.MovieRepository;

import schedulers.SchedulerPool;

/**
 * Holds the results of the settings, plans, ads and purchase requests as live data. Every request
 * it starts is added to disposables, and the group is cleared in onCleared.
 */
public class SettingsViewModel extends ViewModel {

    public final MutableLiveData<MediaResult> movies = new MutableLiveData<>();

    public final MutableLiveData<AdResult> genres = new MutableLiveData<>();
    public final MutableLiveData<CommentsResponse> schedules = new MutableLiveData<>();

    public final MovieRepository service;
    public final AppRepository repository;



    public final MutableLiveData<PurchaseInfo> settingsResult = new MutableLiveData<>();
    public final MutableLiveData<MediaResult> featured = new MutableLiveData<>();
    public final MutableLiveData<LoginResponse> searchResults = new MutableLiveData<>();
    public final MutableLiveData<List<PendingItem>> pendingItems = new MutableLiveData<>();



    public SettingsViewModel(AppRepository repository, MovieRepository service) {
        this.repository = repository;
        this.service = service;
    }

    /**
     * Sends the query to checkAppPassword on the io pool and posts the reply to searchResults. A
     * failure is only logged, so searchResults keeps its previous value.
     */
    public final void search(String query) {
        SingleObservable<LoginResponse> single = m_2.n(repository.api.checkAppPassword(query)
                .subscribeOn(SchedulerPool.io));
        ConsumerSubscriber<LoginResponse> subscriber = new ConsumerSubscriber<>(searchResults::postValue, this::onError);
        single.subscribe(subscriber);

        disposables.add(subscriber);
    }

    /**
     * Only the message is logged: the stack trace is dropped and no live data is changed on
     * failure.
     */
    private void onError(Throwable throwable) {
        Logger.instance.log("In onError()%s", throwable.getMessage());
    }

    /**
     * The settings id is read again on every call, so a changed id applies to the next request.
     */
    public final void loadSchedules() {
        SingleObservable<CommentsResponse> single = m_2.n(repository.api.getPlans(repository.settings.get().id)
                .subscribeOn(SchedulerPool.io));
        ConsumerSubscriber<CommentsResponse> subscriber = new ConsumerSubscriber<>(schedules::setValue, this::onError);
        single.subscribe(subscriber);

        disposables.add(subscriber);
    }


    /**
     * Field initialisers run before the constructor body, so this group exists before any method
     * can add to it.
     */
    public final DisposableGroup disposables = new DisposableGroup();

    /**
     * Starts four independent requests. Their results can arrive in any order, and one failing
     * does not stop the others.
     */
    public final void loadAll() {
        SingleObservable<MediaResult> settingsSingle = m_2.n(this.repository.api.getSettings(this.repository.settings.get().id)
                .subscribeOn(SchedulerPool.io));
        ConsumerSubscriber<MediaResult> settingsSubscriber = new ConsumerSubscriber<>(movies::postValue, this::onError);
        settingsSingle.subscribe(settingsSubscriber);
        disposables.add(settingsSubscriber);


        // This is the same request as loadSchedules, and it feeds the same schedules live data.
        SingleObservable<CommentsResponse> plansSingle = m_2.n(this.repository.api.getPlans(this.repository.settings.get().id)
                .subscribeOn(SchedulerPool.io));
        ConsumerSubscriber<CommentsResponse> plansSubscriber = new ConsumerSubscriber<>(schedules::setValue, this::onError);
        plansSingle.subscribe(plansSubscriber);
        disposables.add(plansSubscriber);

        SingleObservable<AdResult> adsSingle = m_2.n(this.repository.api.getAds()
                .subscribeOn(SchedulerPool.io));
        ConsumerSubscriber<AdResult> adsSubscriber = new ConsumerSubscriber<>(genres::setValue, this::onError);
        adsSingle.subscribe(adsSubscriber);
        disposables.add(adsSubscriber);

        // Goes through service instead of repository, keyed by the purchase id held by service
        // rather than the settings id.
        SingleObservable<PurchaseInfo> purchaseSingle = m_2.n(this.service.purchases.getPurchase(this.service.purchaseId)
                .subscribeOn(SchedulerPool.io));
        ConsumerSubscriber<PurchaseInfo> purchaseSubscriber = new ConsumerSubscriber<>(settingsResult::setValue, this::onError);
        purchaseSingle.subscribe(purchaseSubscriber);
        disposables.add(purchaseSubscriber);

    }

    /**
     * Runs when the view model is discarded and clears every subscriber that the load and search
     * methods added.
     */
    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.clear();

    }
}
