package listeners;

import android.content.Context;

import settings.AdSettings;

/** A playlist of series whose rows' link dialogs play the first episode with the picked link. */
public class EpisodeListAdapter {
    public Context context;
    public AdSettings adSettings;

    /** A playlist row. */
    public final class AdPresenterCallback {
        /**
         * Each row and its click handler hold their outer instances, which stay reachable as long
         * as they do.
         */
        public final EpisodeListAdapter presenter = EpisodeListAdapter.this;

        public final class PlaylistItemClick {
            public final AdPresenterCallback callback = AdPresenterCallback.this;
        }
    }
}
