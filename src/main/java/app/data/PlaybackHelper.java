package app.data;

import app.api.ApiService;
import app.data.dao.AnimeDao;
import io.reactivex.rxjava3.core.Observable;
import media.MediaItem2;
import settings.AdSettings;

/**
 * The anime store: the local anime favourites (dao) and the anime lookup on the backend.
 */
public final class PlaybackHelper {
    public final AnimeDao dao;
    public final ApiService api;
    public final AdSettings settings;

    public PlaybackHelper(AnimeDao dao, ApiService api, AdSettings settings) {
        this.dao = dao;
        this.api = api;
        this.settings = settings;
    }

    /** The anime with this id, asked with the app's API code. */
    public Observable<MediaItem2> search(String id) {
        // The API code is read from settings on every call, so a changed setting applies to the
        // next search.
        return api.getAnimeDetail(id, settings.getSettings().id);
    }

    /**
     * Same as search: it asks the backend and never reads the dao.
     */
    public Observable<MediaItem2> loadById(String id) {
        return search(id);
    }
}
