/*
 * Handles the ad library's opened callback by branching on the kind given at construction; only
 * kinds other than 0 and 1 change state, setting the shared ViewUtils.adCounter back to 0 each
 * time an ad opens.
 */
package app.player.callbacks;

import app.ads2.DownloadOptionsHandler;
import app.util2.ViewUtils;
import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;
import com.appnext.core.callbacks.OnAdOpened;

public final class AdOpenedHandler implements OnAdOpened {

  public final int kind;

  public AdOpenedHandler(final int kind) {
    this.kind = kind;
  }

  @Override
  public void adOpened() {
    switch (kind) {
      case 0:
        int a = EasyPlexMainPlayer.playerFlag;
        break;
      case 1:
        int b = DownloadOptionsHandler.AppnextConstants.adState;
        break;
      default:
        ViewUtils.adCounter = 0;
    }
  }
}
