/*
 * Appnext ad-opened callback. It reads one of three static `initMarker` fields, chosen by `type`,
 * and does nothing else.
 */
package app.listeners;

import com.appnext.core.callbacks.OnAdOpened;

import app.ads3.ConstantsHolder;
import ads.callbacks.AdManager;

public final class AdOpenedCallback implements OnAdOpened {
    /**
     * 0 selects the movie ad handler, 1 the episode view holder, and any other value the ad error
     * tag.
     */
    public final int type;

    public AdOpenedCallback(int n) {
        this.type = n;
    }

    @Override
    public final void adOpened() {
        // reads the handler's static field; the value is not used
        switch (this.type) {
            case 0: {
                int initMarker = RecommendedObserver.MovieAdHandler.initMarker;
                return;
            }
            case 1: {
                int initMarker = AdManager.EpisodeViewHolder.initMarker;
                return;
            }
            default: {
                int initMarker = ConstantsHolder.AdErrorTag.initMarker;
                return;
            }
        }
    }
}
