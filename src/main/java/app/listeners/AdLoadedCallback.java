/*
 * Appnext ad-loaded callback. Its only effect is to read one of three static `initMarker` fields,
 * chosen by `type`, and it ignores the ad id and creative type passed in.
 */
package app.listeners;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

import app.ads3.ConstantsHolder;
import ads.callbacks.AdManager;

public final class AdLoadedCallback implements OnAdLoaded {
    /**
     * 0 reads from the movie ad handler, 1 from the episode view holder, and any other value from
     * the ad error tag.
     */
    public final int type;

    public AdLoadedCallback(int n) {
        this.type = n;
    }

    @Override
    public final void adLoaded(String string, AppnextAdCreativeType appnextAdCreativeType) {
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
