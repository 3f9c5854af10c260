/*
 * Handles the Appnext ad-loaded callback with the same three-way branch on kind as the click
 * listener: 0 reads a static int from EasyPlexMainPlayer, 1 does nothing, and every other value
 * reads one from StreamingetailsActivity.
 */
package app.player.callbacks;

import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;
import com.weltefen.am.ui.streaming.StreamingetailsActivity;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

public final class AppnextAdLoadedListener implements OnAdLoaded {
    public final int kind;

    public AppnextAdLoadedListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adLoaded(String str, AppnextAdCreativeType appnextAdCreativeType) {
        switch (this.kind) {
            case 0:
                int i = EasyPlexMainPlayer.INIT_MARKER;
                return;
            case 1:
                return;
            default:
                int i2 = StreamingetailsActivity.INIT_MARKER;
                return;
        }
    }
}
