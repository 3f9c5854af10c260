package repository;

import app.api.ApiService;
import app.data.dao.MovieDao;
import app.model.Comment;
import app.net.MainApi;
import app.util2.AppConstants;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import settings.AdSettings;
import u7.ReviewResponse;

/**
 * The backend calls about media, with the purchase-code lookup that confirms the licence.
 */
public final class MovieRepository {
    public final ApiService api;
    public final MainApi purchases;
    public final String purchaseId = AppConstants.protectedValue;
    public final AdSettings settings;
    // The local movie favourites; set by the object graph once the database is open.
    public MovieDao movieDao;
    // movieDao, under the names the dispatchers use.
    public MovieDao dao;
    // movieDao, under the name the favourite dispatchers use.
    public MovieDao mediaDao;
    // api, under the name the report dialogs use.
    public final ApiService apiService;
    public MovieDao store;
    // Told when a repository job it waits for is done (CallbackDispatcher runs it).
    public io.reactivex.rxjava3.core.CompletableObserver callback;
    // The download manager's engine; set by the object graph.
    public app.download.RequestManager downloadFileManager;
    // The local resume positions; set by the object graph with movieDao.
    public app.data.dao.ResumeDao resumeDao;
    // The watch history; set by the object graph with movieDao.
    public app.data.dao.HistoryDao historyDao;
    // The media database API (the credits of a title); set by the object graph.
    public ApiService mediaApi;

    /** Empties My List (the local movie favourites) off the main thread. */
    public void clearMyList() {
        // movieDao must already be set. The call returns before the rows are gone.
        Completable.fromAction(movieDao::clearMovies).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * The dao fields and mediaApi stay null until the object graph sets them. Calls that use them
     * throw before then.
     */
    public MovieRepository(ApiService api, MainApi purchases, AdSettings settings) {
        this.api = api;
        this.apiService = api;
        this.purchases = purchases;
        this.settings = settings;
    }

    /** The details of a listed title, by type: media/detail, series/show, animes/show. */
    public io.reactivex.rxjava3.core.Observable<media.MediaItem2> getMovie(String id) {
        // Sends the id from the current settings as the second argument; the two-argument getMovie
        // sends the caller's code instead.
        return api.getMediaDetail(id, settings.getSettings().id);
    }

    /** The movie's details, with the code the caller holds. */
    public io.reactivex.rxjava3.core.Observable<media.MediaItem2> getMovie(String id, String code) {
        return api.getMediaDetail(id, code);
    }

    public io.reactivex.rxjava3.core.Observable<media.MediaItem2> getSerie(String id) {
        return api.getSeriesDetail(id, settings.getSettings().id);
    }

    public io.reactivex.rxjava3.core.Observable<media.MediaItem2> getAnime(String id) {
        return api.getAnimeDetail(id, settings.getSettings().id);
    }

    // The repository itself, under the name the streaming view model uses.
    public final MovieRepository client = this;

    /** The favourites on the device, again whenever they change. */
    public Observable<Object> getDetailState() {
        // The cast assumes getAllMovies returns a Flowable; it fails at runtime otherwise.
        return ((io.reactivex.rxjava3.core.Flowable<Object>) movieDao.getAllMovies()).toObservable();
    }

    /** The anime of an episode source row, with its episodes' streams, by id. */
    public Observable<media.MediaItem2> getStreams(String id) {
        // The same request as getAnime.
        return getAnime(id);
    }

    /** An episode with its servers, by its id (series/showEpisodeNotif). */
    public Observable<responses.CommentsResponse> fetchEpisode(String id) {
        return api.getSeriesEpisodeNotification(id, settings.getSettings().id);
    }

    /** An anime episode with its servers, by id (animes/episodeshow). */
    public Observable<responses.CommentsResponse> getEpisode(String id, String token) {
        return api.getAnimeEpisode(id, settings.getSettings().id);
    }

    /** The same as LiveData (the legacy resume path observes it). */
    public androidx.lifecycle.LiveData<responses.CommentsResponse> getEpisodeLive(int id) {
        // The request starts when the LiveData gains an active observer. LATEST keeps only the
        // newest value when the consumer falls behind.
        return androidx.lifecycle.LiveDataReactiveStreams.fromPublisher(
                getEpisode(String.valueOf(id), null).toFlowable(io.reactivex.rxjava3.core.BackpressureStrategy.LATEST));
    }

    /** A title's details by id, as LiveData. */
    public androidx.lifecycle.LiveData<media.MediaItem2> load(int id) {
        // The id is sent as its decimal text, with the settings id, as in getMovie.
        return androidx.lifecycle.LiveDataReactiveStreams.fromPublisher(
                getMovie(String.valueOf(id)).toFlowable(io.reactivex.rxjava3.core.BackpressureStrategy.LATEST));
    }

    /** Whether the serie is in the user's online favourites (an error answers no). */
    public Observable<app.media.LoginResponse> checkFavorite(String id) {
        return api.isSeriesFavorite(id);
    }

    /** The serie of an episode row, by id. */
    public Observable<media.MediaItem2> requestById(String id, String token) {
        // The same request as getSerie.
        return getSerie(id);
    }

    /** The comments of an anime episode. */
    public Observable<responses.CommentsResponse> getEpisodeComments(Integer id, String code) {
        return api.getEpisodeAnimeComments(id, code);
    }

    /** The resume position kept on the device for an episode, by its id. */
    public androidx.lifecycle.LiveData observeById(Integer id) {
        // resumeDao must already be set. The id is matched through observeByTmdb.
        return resumeDao.observeByTmdb(id);
    }

    /** The resume position the server keeps for an episode (movies/resume/show). */
    public Observable<app.media.ResumeInfo> fetchStatus(String id, String code) {
        return api.getMovieResumeShow(id, code);
    }

    /** Keeps a title in the favourites on the device. */
    public void addFavorite(media.MediaItem2 media) {
        movieDao.insertMovie(media);
    }

    public void store(media.MediaItem2 media) {
        // The same as addFavorite.
        addFavorite(media);
    }

    /** GET genres/list: the genres of the browse and search screens. */
    public io.reactivex.rxjava3.core.Observable<app.model2.MediaCategories> fetchGenres() {
        // Sends the id from the current settings, as the detail calls do.
        return api.getGenreList(settings.getSettings().id);
    }

    public Observable<Comment> addComment(String comment, String mediaId) {
        return api.addMediaComment(comment, mediaId);
    }

    public Observable<ReviewResponse> addRating(String mediaId, double rating, String type) {
        return api.addMediaRating(mediaId, rating, type);
    }
}
