/*
 * Click handler for two player overlays selected by mode: 0 hides the overlay layout, and any
 * other value hides the next-episode panel and stops its countdown.
 */
package app.player.callbacks;

import android.os.CountDownTimer;
import android.view.View;

import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;

public final class ControlsClickListener implements View.OnClickListener {

  public final int mode;
  public final EasyPlexMainPlayer player;

  public ControlsClickListener(final EasyPlexMainPlayer player, final int  mode) {
    this.mode = mode;
    this.player = player;
  }

  @Override
  public void onClick(View view) {
    switch (mode) {
      case 0:
        int a = EasyPlexMainPlayer.playerFlag;
        player.binding.overlayLayout.setVisibility(View.GONE);
        break;
      default:
        player.binding.nextEpisodeLayout.setVisibility(View.GONE);
        final CountDownTimer timer = player.countDownTimer;
        // Cancelling and then nulling countDownTimer stops the pending auto-advance, so a later
        // null check sees no running countdown; a null timer is skipped.
        if (timer != null) {
          timer.cancel();
          player.countDownTimer = null;
        }
    }
  }
}
