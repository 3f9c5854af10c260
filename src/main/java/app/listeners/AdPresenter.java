package app.listeners;

import android.content.Context;

import com.google.android.gms.cast.framework.CastSession;

import app.ads.AdsManager;
import app.media.StreamItem;
import app.util2.ViewUtils;
import media.MediaItem2;
import repository.MovieRepository;
import settings.AdSettings;
import streams.StreamGroup;

/**
 * The episodes of a serie's season: a row is fetched by id (ClickDispatcher kind 6,
 * MultiActionClickListener kind 4) and its picked link played; the player sheets reach the
 * adapter through the row's callbacks.
 */
public final class AdPresenter {
    public Context context;
    public Context activity;
    public AdSettings settings;
    public AdSettings settingsManager;
    public AdSettings adSettings;
    public AdSettings configHolder;
    public AdsManager tokenManager;
    public MovieRepository mediaRepository;
    public MovieRepository episodeRepository;
    public String referer;
    public StreamItem streamItem;
    public String selectedUrl;

    /** A row of the season's episodes. */
    public final class AdPresenterCallback {
        public static final int DEFAULT_TYPE = 0;
        public static final int MARKER = 0;
        public static final int DEFAULT_FLAG = 0;
        public final AdPresenter this$0 = AdPresenter.this;
        public final AdPresenter owner = AdPresenter.this;
        public final AdPresenter outer = AdPresenter.this;
        public final AdPresenter presenter = AdPresenter.this;

        /** Plays url on the Cast device of session. */
        public void startCasting(StreamGroup episode, CastSession session, String url, MediaItem2 serie) {
            ViewUtils.castLink(session, url, episode.getName());
        }

        /** The links of the row's episode, picked by quality (PlaylistItemClick) or by player (PlaylistItemLoad). */
        public final class PlaylistItemClick {
            public final AdPresenterCallback val$q = AdPresenterCallback.this;
            public final AdPresenterCallback presenter = AdPresenterCallback.this;
            public final AdPresenterCallback callback = AdPresenterCallback.this;
        }

        public final class PlaylistItemLoad {
            public final AdPresenterCallback val$v = AdPresenterCallback.this;
            public final AdPresenterCallback presenter = AdPresenterCallback.this;
            public final AdPresenterCallback callback = AdPresenterCallback.this;
        }

        public final class PlaylistItemOpen {
            public final AdPresenterCallback outer = AdPresenterCallback.this;
        }

        public final class PlaylistItemShow {
            public final AdPresenterCallback outer = AdPresenterCallback.this;
        }

        public final class PlaylistItemSelect {
            public final AdPresenterCallback owner = AdPresenterCallback.this;
        }

        public final class StreamOptionHolder {
            public final AdPresenterCallback owner = AdPresenterCallback.this;
            public final AdPresenterCallback outer = AdPresenterCallback.this;
        }

        public final class Holder {
            public final AdPresenterCallback parent = AdPresenterCallback.this;
        }
    }
}
