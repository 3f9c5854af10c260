/*
 * Loads the list of suggested titles for the search screen. The backend reply is unwrapped to its
 * suggested list on the main thread and posted to suggestions. Failures are only logged, and
 * onCleared disposes the pending request.
 */
package com.weltefen.am.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import media.MediaItem2;
import repository.MovieRepository;
import timber.log.Timber;

/**
 * The titles the search screen suggests before anything is typed (media/suggestedcontent).
 */
public class SearchViewModel extends ViewModel {
    public final MutableLiveData<List<MediaItem2>> suggestions = new MutableLiveData<>();
    public final MovieRepository repository;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public SearchViewModel(MovieRepository repository) {
        this.repository = repository;
    }

    public final void loadSuggestions() {
        // Only reply.getSuggested() reaches the screen; other parts of the reply are dropped.
        disposables.add(repository.api.getSuggestedContent(repository.settings.getSettings().id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reply -> suggestions.setValue(reply.getSuggested()), e -> Timber.d("In onError()%s", e.getMessage())));
    }

    /**
     * Disposes the pending request so no reply is posted after the view model is gone.
     */
    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
