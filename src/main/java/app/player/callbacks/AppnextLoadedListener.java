/*
 * Receives Appnext ad-loaded notifications and picks one of three branches by the kind given at
 * construction. Each branch reads a static state value from a different holder: the player, a
 * download-options holder, or ViewUtils.
 */
package app.player.callbacks;

import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

import app.ads2.DownloadOptionsHandler;
import app.util2.ViewUtils;

public final class AppnextLoadedListener implements OnAdLoaded {
    /**
     * 0 selects the player branch and 1 the download-options branch; any other value, such as 2 or
     * -1, falls to the ViewUtils branch.
     */
    public final int kind;

    public AppnextLoadedListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adLoaded(String bannerId, AppnextAdCreativeType creativeType) {
        switch (this.kind) {
            case 0:
                {
                    int state = EasyPlexMainPlayer.state;
                    return;
                }
            case 1:
                {
                    int state = DownloadOptionsHandler.AppnextHolder.state;
                    return;
                }
            default:
                {
                    int state = ViewUtils.state;
                    return;
                }
        }
    }
}
