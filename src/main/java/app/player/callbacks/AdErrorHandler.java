/*
 * Answers the ad library's error callback with the same three-way branch on kind as the click
 * handler: 0 reads the player flag, 1 the download-options ad state, and any other value
 * ViewUtils.adStatus; the error message plays no part.
 */
package app.player.callbacks;

import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;
import com.appnext.core.callbacks.OnAdError;

import app.ads2.DownloadOptionsHandler;
import app.util2.ViewUtils;

public final class AdErrorHandler implements OnAdError {

  public final int kind;

  public AdErrorHandler(final int kind) {
    this.kind = kind;
  }

  @Override
  public void adError(final String errorMsg) {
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
