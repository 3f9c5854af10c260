/*
 * Holds the cast list screen's query LiveData and a paging config, with a CompositeDisposable that
 * onCleared clears. It starts no requests itself; movieRepository and config are public fields for
 * the code that builds the list.
 */
package com.weltefen.am.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import repository.MovieRepository;
import androidx.paging.PagedList;


public class CastersViewModel extends ViewModel {

    public final CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<String> query;

    /**
     * The first request asks for 12 items and the next page of 12 is fetched once the user is
     * within 12 items of the loaded end; without placeholders the list grows as pages arrive.
     */
    public final PagedList.Config config;

    public final MovieRepository movieRepository;

    public CastersViewModel(MovieRepository movieRepository) {
        new MutableLiveData<>();
        query = new MutableLiveData<>();
        new MutableLiveData<>();
        PagedList.Config.Builder configBuilder = new PagedList.Config.Builder();
        configBuilder.setEnablePlaceholders(false);
        configBuilder.setPageSize(12);
        configBuilder.setPrefetchDistance(12);
        configBuilder.setInitialLoadSizeHint(12);
        config = configBuilder.build();
        this.movieRepository = movieRepository;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        this.disposables.clear();
    }
}
