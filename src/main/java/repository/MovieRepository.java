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

    /** Empties My List (the local movie favourites) off the main thread. */
    public void clearMyList() {
        Completable.fromAction(movieDao::clearMovies).subscribeOn(Schedulers.io()).subscribe();
    }

    public MovieRepository(ApiService api, MainApi purchases, AdSettings settings) {
        this.api = api;
        this.purchases = purchases;
        this.settings = settings;
    }

    /** The details of a listed title, by type: media/detail, series/show, animes/show. */
    public io.reactivex.rxjava3.core.Observable<media.MediaItem2> getMovie(String id) {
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

    /** Keeps a title in the favourites on the device. */
    public void addFavorite(media.MediaItem2 media) {
        movieDao.insertMovie(media);
    }

    /** GET genres/list: the genres of the browse and search screens. */
    public io.reactivex.rxjava3.core.Observable<app.model2.MediaCategories> fetchGenres() {
        return api.getGenreList(settings.getSettings().id);
    }

    public Observable<Comment> addComment(String comment, String mediaId) {
        return api.addMediaComment(comment, mediaId);
    }

    public Observable<ReviewResponse> addRating(String mediaId, double rating, String type) {
        return api.addMediaRating(mediaId, rating, type);
    }
}
