/*
 * Handles the Appnext ad-opened callback by branching on kind: 0 reads a static int from
 * EasyPlexMainPlayer, 1 returns at once, and any other value reads one from
 * StreamingetailsActivity.
 */
package app.player.callbacks;

import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;
import com.weltefen.am.ui.streaming.StreamingetailsActivity;
import com.appnext.core.callbacks.OnAdOpened;

public final class AppnextAdOpenedListener implements OnAdOpened {
    public final int kind;

    public AppnextAdOpenedListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adOpened() {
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
