/*
 * Fetches a single movie's details, comments, related titles and cast for the details screen, and
 * sends problem reports. Each load subscribes on an I/O thread and posts its result on the main
 * thread into its own MutableLiveData, which the screen observes. A failure is only logged, so
 * that LiveData keeps its previous value. Every subscription is added to compositeDisposable, and
 * onCleared disposes them when the view model ends.
 */
package com.weltefen.am.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.credits.CastDetails;
import media.MediaItem2;
import reports.ReportResult;
import repository.MovieRepository;
import responses.CommentsResponse;
import settings.AdSettings;
import timber.log.Timber;

/**
 * Loads one movie's details and its comments into live data for the movie details screen.
 */
public class MovieDetailViewModel extends ViewModel {

    /**
     * Holds every running request so onCleared can dispose them together. Clearing disposes them,
     * and the container can still accept later requests.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Each field below gets one request's reply. Nothing is posted on failure, so an observer sees
     * only successful replies.
     */
    public final MutableLiveData<MediaItem2> detail = new MutableLiveData<>();
    public final MutableLiveData<CommentsResponse> comments = new MutableLiveData<>();
    public final MutableLiveData<CastDetails> credits = new MutableLiveData<>();
    public final MutableLiveData<CommentsResponse> relateds = new MutableLiveData<>();
    public final MutableLiveData<ReportResult> reportResult = new MutableLiveData<>();

    public final MovieRepository mediaRepository;
    /**
     * Most backend calls here pass settings.getSettings().id; loadCredits passes its apiKey
     * instead.
     */
    public final AdSettings settings;

    public MovieDetailViewModel(MovieRepository mediaRepository, AdSettings settings) {
        this.mediaRepository = mediaRepository;
        this.settings = settings;
    }

    /**
     * Shared error handler for every load in this class: it logs the message at info level and
     * does nothing else.
     */
    public static void logError(MovieDetailViewModel viewModel, Throwable e) {
        Timber.i("In onError()%s", e.getMessage());
    }

    public final void loadMovieDetails(String id) {
        compositeDisposable.add(mediaRepository.api.getMediaDetail(id, settings.getSettings().id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(detail::setValue, e -> logError(this, e)));
    }

    /**
     * Int overload: 42 is sent as "42" through loadMovieDetails.
     */
    public final void load(int id) {
        loadMovieDetails(String.valueOf(id));
    }

    public final void loadComments(int id) {
        compositeDisposable.add(mediaRepository.api.getAnimeDetailComments(id, settings.getSettings().id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(comments::setValue, e -> logError(this, e)));
    }

    /** Drops the movie from the local favourites, off the main thread. */
    public final void removeFromWatchlist(MediaItem2 movie) {
        // A Room-style delete may not run on the main thread, so the DAO call is wrapped in a
        // Completable and run on an I/O thread. No result is posted, and nothing watches for an
        // error.
        compositeDisposable.add(Completable.fromAction(() -> mediaRepository.movieDao.deleteMovie(movie))
                .subscribeOn(Schedulers.io()).subscribe());
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }

    /** The movie's cast, from the media database by the movie's id there. */
    public final void loadCredits(int tmdbId) {
        // This request goes to mediaApi, not the backend api, and uses the settings' apiKey. Its
        // id is the one in the media database, not the app's own movie id.
        compositeDisposable.add(mediaRepository.mediaApi.getMovieCredits(tmdbId, settings.getSettings().apiKey)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(credits::setValue, e -> logError(this, e)));
    }

    public final void loadRelateds(int id) {
        compositeDisposable.add(mediaRepository.api.getMediaRelateds(id, settings.getSettings().id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(relateds::setValue, e -> logError(this, e)));
    }

    /** Reports a problem with the movie: its id goes as title, as on the series screen. */
    public final void sendReport(String id, String message) {
        // Arguments go in this order: the settings id, the movie id (the title of the report),
        // then the user's message. The server's answer is posted to reportResult.
        compositeDisposable.add(mediaRepository.api.sendReport(settings.getSettings().id, id, message)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(reportResult::setValue, e -> logError(this, e)));
    }
}
