/*
 * Loads the list of networks from the backend into networkList, and holds the id of the chosen
 * network alongside it. The request runs on an I/O thread and posts on the main thread, and a
 * failure is only logged. The subscription is kept in disposables, and onCleared disposes it.
 */
package com.weltefen.am.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import app.model2.MediaCategories;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import repository.MovieRepository;
import timber.log.Timber;

/**
 * The networks (networks/lists) and the id of the picked one, whose media the browse tab pages.
 */
public class NetworksViewModel extends ViewModel {
    public final MutableLiveData<MediaCategories> networkList = new MutableLiveData<>();
    /**
     * The id of the chosen network, kept as a String for the screen that pages that network's
     * media.
     */
    public final MutableLiveData<String> networkId = new MutableLiveData<>();
    /**
     * The same paging setup as the movies list: pages of 12, prefetch 12, first load 12, no
     * placeholders.
     */
    public final PagedList.Config config = new PagedList.Config.Builder()
            .setEnablePlaceholders(false).setPageSize(12).setPrefetchDistance(12).setInitialLoadSizeHint(12).build();
    public final MovieRepository repository;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public NetworksViewModel(MovieRepository repository) {
        this.repository = repository;
    }

    public final void loadNetworks() {
        // The settings id is read at call time, so the settings must already be loaded when this
        // runs.
        disposables.add(repository.api.getNetworkLists(repository.settings.getSettings().id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(networkList::setValue, e -> Timber.d("In onError()%s", e.getMessage())));
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
