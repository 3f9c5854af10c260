/*
 * Fetches a series' details, related titles, comments and cast for the series details screen. Each
 * load runs on an I/O thread, posts on the main thread into its own MutableLiveData, and on
 * failure only logs, leaving the previous value in place. All subscriptions share
 * compositeDisposable, which onCleared clears.
 */
package com.weltefen.am.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.ads.AdsManager;
import app.credits.CastDetails;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import media.MediaItem2;
import reports.ReportResult;
import repository.MovieRepository;
import responses.CommentsResponse;
import settings.AdSettings;
import timber.log.Timber;

/**
 * Loads one series' details (seasons and episodes included) into live data for the series
 * details screen.
 */
public class SerieDetailViewModel extends ViewModel {

    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public final MutableLiveData<MediaItem2> serieDetailLiveData = new MutableLiveData<>();
    /**
     * details is the very same object as serieDetailLiveData, not a copy, so observers of either
     * name get the same updates.
     */
    public final MutableLiveData<MediaItem2> details = serieDetailLiveData;
    public final MutableLiveData<CommentsResponse> relateds = new MutableLiveData<>();
    public final MutableLiveData<CommentsResponse> comments = new MutableLiveData<>();
    public final MutableLiveData<ReportResult> reportResult = new MutableLiveData<>();
    public final MutableLiveData<CastDetails> credits = new MutableLiveData<>();

    public final MovieRepository repository;
    /**
     * Holds the same repository as the repository field; both names reach one object.
     */
    public final MovieRepository mediaRepository;
    public final AdSettings settings;
    public final AdsManager tokenManager;

    public SerieDetailViewModel(MovieRepository repository, AdSettings settings, AdsManager tokenManager) {
        this.repository = repository;
        this.mediaRepository = repository;
        // Backend calls pass settings.getSettings().id; loadCredits passes its apiKey instead.
        this.settings = settings;
        this.tokenManager = tokenManager;
    }

    /**
     * Common error handler: logs the message at info level, posts nothing.
     */
    public static void logError(SerieDetailViewModel viewModel, Throwable e) {
        Timber.i("In onError()%s", e.getMessage());
    }

    public final void getSerieDetails(String id) {
        compositeDisposable.add(repository.api.getSeriesDetail(id, settings.getSettings().id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(serieDetailLiveData::setValue, e -> logError(this, e)));
    }

    /**
     * Int overload: 7 becomes "7" for getSerieDetails.
     */
    public final void loadById(int id) {
        getSerieDetails(String.valueOf(id));
    }

    public final void loadRelateds(int id) {
        compositeDisposable.add(repository.api.getSeriesRelateds(id, settings.getSettings().id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(relateds::setValue, e -> logError(this, e)));
    }

    public final void loadComments(int id) {
        // Comments come from getSeriesDetailComments2, with the series id and the settings id.
        compositeDisposable.add(repository.api.getSeriesDetailComments2(id, settings.getSettings().id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(comments::setValue, e -> logError(this, e)));
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }

    /** The series' cast, from the media database by the series' id there. */
    public final void loadCredits(int tmdbId) {
        // The cast comes from mediaApi's TV credits call with the settings' apiKey, keyed by the
        // series' id in the media database.
        compositeDisposable.add(repository.mediaApi.getTvCredits(tmdbId, settings.getSettings().apiKey)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(credits::setValue, e -> logError(this, e)));
    }
}
