/*
 * Loads the settings screen's data from two repositories and exposes each result in its own
 * LiveData for the screen to observe. Every load method builds an Rx stream that runs the request
 * on the IO scheduler and delivers on the main thread. Each subscription goes into the shared
 * disposables container, and onCleared clears it so no callback writes into the LiveData after the
 * view model is gone. Failures only reach onError, which logs the message and leaves the target
 * LiveData unchanged.
 */
package com.weltefen.am.ui.viewmodels;

import androidx.appcompat.app.m_2;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ads.AdResult;

import app.media.LoginResponse;

import responses.CommentsResponse;
import io.reactivex.rxjava3.disposables.CompositeDisposable;


import java.util.List;


import app.settings.Settings;
import io.reactivex.rxjava3.disposables.Disposable;


import pending.PendingItem;

import app.streams.PurchaseInfo;

import io.reactivex.rxjava3.core.Observable;

import repository.AppRepository;
import repository.MovieRepository;

import io.reactivex.rxjava3.schedulers.Schedulers;
import timber.log.Timber;

public class SettingsViewModel extends ViewModel {

    /**
     * Holds the Settings returned by getSettings in loadAll.
     */
    public final MutableLiveData<Settings> movies = new MutableLiveData<>();

    /**
     * Holds the AdResult returned by getAds in loadAll.
     */
    public final MutableLiveData<AdResult> genres = new MutableLiveData<>();
    /**
     * Holds the CommentsResponse returned by getPlans; both loadSchedules and loadAll write here,
     * so whichever request finishes last wins.
     */
    public final MutableLiveData<CommentsResponse> schedules = new MutableLiveData<>();

    public final MovieRepository service;
    public final AppRepository repository;



    /**
     * Holds the PurchaseInfo that loadAll fetches with the MovieRepository's purchaseId.
     */
    public final MutableLiveData<PurchaseInfo> settingsResult = new MutableLiveData<>();
    public final MutableLiveData<Settings> featured = new MutableLiveData<>();
    /**
     * Holds the LoginResponse that search gets from checkAppPassword.
     */
    public final MutableLiveData<LoginResponse> searchResults = new MutableLiveData<>();
    public final MutableLiveData<List<PendingItem>> pendingItems = new MutableLiveData<>();



    public SettingsViewModel(AppRepository repository, MovieRepository service) {
        this.repository = repository;
        this.service = service;
    }

    /**
     * Sends the query to checkAppPassword and posts the response to searchResults; delivery is
     * already on the main thread, so postValue only defers the update to the next main-loop pass.
     */
    public final void search(String query) {
        Observable<LoginResponse> single = repository.api.checkAppPassword(query)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Disposable subscriber = single.subscribe(searchResults::postValue, this::onError);

        disposables.add(subscriber);
    }

    private void onError(Throwable throwable) {
        Timber.d("In onError()%s", throwable.getMessage());
    }

    /**
     * Static entry points that route a throwable to the instance's private onError.
     */
    public static void handleError(SettingsViewModel viewModel, Throwable throwable) {
        viewModel.onError(throwable);
    }

    public static void logError(SettingsViewModel viewModel, Throwable throwable) {
        viewModel.onError(throwable);
    }

    /**
     * Reads the current settings id at call time, so a changed setting is picked up on the next
     * call.
     */
    public final void loadSchedules() {
        Observable<CommentsResponse> single = repository.api.getPlans(repository.settings.get().id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Disposable subscriber = single.subscribe(schedules::setValue, this::onError);

        disposables.add(subscriber);
    }


    /**
     * Shared by every load method; field initializers run before the constructor body, so it
     * exists before any load can be called.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Starts four independent requests at once, and they may finish in any order; one failing only
     * logs and does not cancel the others. The settings id is read afresh for each of the first
     * two requests.
     */
    public final void loadAll() {
        Observable<Settings> settingsSingle = this.repository.api.getSettings(this.repository.settings.get().id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Disposable settingsSubscriber = settingsSingle.subscribe(movies::postValue, this::onError);
        disposables.add(settingsSubscriber);


        Observable<CommentsResponse> plansSingle = this.repository.api.getPlans(this.repository.settings.get().id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Disposable plansSubscriber = plansSingle.subscribe(schedules::setValue, this::onError);
        disposables.add(plansSubscriber);

        Observable<AdResult> adsSingle = this.repository.api.getAds()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Disposable adsSubscriber = adsSingle.subscribe(genres::setValue, this::onError);
        disposables.add(adsSubscriber);

        // Goes through the MovieRepository rather than the AppRepository, keyed by its purchaseId.
        Observable<PurchaseInfo> purchaseSingle = this.service.purchases.getPurchase(this.service.purchaseId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Disposable purchaseSubscriber = purchaseSingle.subscribe(settingsResult::setValue, this::onError);
        disposables.add(purchaseSubscriber);

    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // clear disposes the current subscriptions but leaves the container usable, unlike
        // dispose.
        disposables.clear();

    }
}
