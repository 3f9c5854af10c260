/*
 * Answers the ad library's click callback by branching on the kind fixed at construction: 0 reads
 * the player's static flag, 1 the download-options ad state, and any other value the shared ad
 * status in ViewUtils.
 */
package app.player.callbacks;

import app.ads2.DownloadOptionsHandler;
import app.util2.ViewUtils;
import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;
import com.appnext.core.callbacks.OnAdClicked;

public final class AdClickedHandler implements OnAdClicked {

  public final int kind;

  public AdClickedHandler(final int kind) {
    this.kind = kind;
  }

  @Override
  public void adClicked() {
    switch (kind) {
      case 0:
        int a = EasyPlexMainPlayer.playerFlag;
        break;
      case 1:
        int b = DownloadOptionsHandler.AppnextConstants.adState;
        break;
      default:
        int c = ViewUtils.adStatus;
    }
  }
}
