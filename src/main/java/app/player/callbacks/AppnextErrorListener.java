/*
 * Receives Appnext ad-load errors and picks a branch by the type given at construction; the error
 * text itself is never read.
 */
package app.player.callbacks;

import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;
import com.appnext.core.callbacks.OnAdError;

public final class AppnextErrorListener implements OnAdError {
    /**
     * Picks the branch in adError: 0 has its own case, and every other value takes the default.
     */
    public final int type;

    public AppnextErrorListener(int type) {
        this.type = type;
    }

    @Override
    public final void adError(String error) {
        switch (this.type) {
            case 0:
                {
                    int state = EasyPlexMainPlayer.state;
                    return;
                }
            default:
                return;
        }
    }
}
