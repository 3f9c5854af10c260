/*
 * Fetches a movie's details for the player with getMediaDetail and posts them to mediaLiveData on
 * the main thread. The network call runs on an I/O thread, failures are only logged, and onCleared
 * disposes the running request.
 */
package com.weltefen.am.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import media.MediaItem2;
import repository.MovieRepository;
import timber.log.Timber;

/**
 * Details the main player loads for its lists: the movie (mediaLiveData) and the serie, anime or
 * channel (streamLiveData).
 */
public class PlayerViewModel extends ViewModel {
    public final MovieRepository repository;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Filled by callers for series, anime or channel streams; loadMedia never writes it.
     */
    public final MutableLiveData<MediaItem2> streamLiveData = new MutableLiveData<>();
    public final MutableLiveData<MediaItem2> mediaLiveData = new MutableLiveData<>();

    public PlayerViewModel(MovieRepository repository) {
        this.repository = repository;
    }

    /**
     * code is passed to getMediaDetail as its second argument, where other view models pass the
     * settings id.
     */
    public void loadMedia(String id, String code) {
        compositeDisposable.add(repository.api.getMediaDetail(id, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mediaLiveData::setValue, throwable -> logError(this, throwable)));
    }

    /**
     * Logs the failure at debug level; the LiveData keeps whatever it held before.
     */
    public static void logError(PlayerViewModel viewModel, Throwable throwable) {
        Timber.d("In onError()%s", throwable.getMessage());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
