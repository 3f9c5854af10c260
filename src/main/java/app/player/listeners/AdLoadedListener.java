/*
 * Receives the appnext ad-loaded callback with its placement string and creative type, branches on
 * the construction-time kind code, and takes no action in either branch.
 */
package app.player.listeners;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

public final class AdLoadedListener implements OnAdLoaded {
    public final int kind;

    public AdLoadedListener(int i) {
        this.kind = i;
    }

    @Override
    public final void adLoaded(String str, AppnextAdCreativeType appnextAdCreativeType) {
        switch (kind) {
            case 0 -> { // EpisodeLinksHandler case
            }
            default -> { // EpisodeDetailsActivity case
            }
        }
    }
}
