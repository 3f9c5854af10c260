/*
 * Loads the category list for the current settings into genres and holds a fixed paging
 * configuration. loadGenres runs its request on the IO scheduler, delivers on the main thread and
 * keeps the subscription in disposables until onCleared clears it; an error is only logged.
 */
package com.weltefen.am.ui.viewmodels;

import androidx.appcompat.app.m_2;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import app.model2.MediaCategories;


import io.reactivex.rxjava3.disposables.Disposable;

import androidx.paging.PagedList;

import io.reactivex.rxjava3.core.Observable;

import repository.MovieRepository;

import io.reactivex.rxjava3.schedulers.Schedulers;
import timber.log.Timber;

public class StreamingGenresViewModel extends ViewModel {

    public final MutableLiveData<MediaCategories> genres = new MutableLiveData<>();

    public final MutableLiveData<String> genreNames = new MutableLiveData<>();

    public final PagedList.Config pagingConfig;
    public final MovieRepository service;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public StreamingGenresViewModel(MovieRepository service) {

        // Every size below is 12 items, one page.
        PagedList.Config.Builder builder = new PagedList.Config.Builder();
        // Without placeholders, the paged list's size is the count of items loaded so far, with no
        // null slots for unloaded ones.
        builder.setEnablePlaceholders(false);
        builder.setPageSize(12);
        // A prefetch distance equal to the page size asks for the next page once access comes
        // within 12 items of the loaded end; with 24 items loaded, reaching position 12 triggers
        // the third page.
        builder.setPrefetchDistance(12);
        // The first load asks for one page instead of the default of three page sizes.
        builder.setInitialLoadSizeHint(12);
        pagingConfig = builder.build();

        this.service = service;
    }


    public final void loadGenres() {
        // The settings id is read on each call.
        String settingsId = service.settings.get().id;
        Observable<MediaCategories> single = service.api.getCategoryList(settingsId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Disposable subscriber = single.subscribe(genres::postValue, this::onError);

        disposables.add(subscriber);
    }

    protected void onError(Throwable throwable) {
        Timber.d("In onError() %s", throwable.getMessage());
    }


    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
