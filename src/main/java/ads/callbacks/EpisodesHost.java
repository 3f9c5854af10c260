package ads.callbacks;

import android.content.Context;

import settings.AdSettings;

/** The screen that lists an episode's servers: its context and settings, for the link handlers. */
public final class EpisodesHost {
    public final Context context;
    public final AdSettings adSettings;

    public EpisodesHost(Context context, AdSettings adSettings) {
        this.context = context;
        this.adSettings = adSettings;
    }

    /**
     * This is an inner class, so each instance keeps its host, and the host's context, reachable
     * through outer.
     */
    public final class EpisodesAdapter {
        public final EpisodesHost outer = EpisodesHost.this;
    }
}
