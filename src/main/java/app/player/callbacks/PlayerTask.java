/*
 * RxJava Action that writes the player's current media item into watch history through historyDao;
 * mode only chooses between two branches that make the same insert call.
 */
package app.player.callbacks;

import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.rxjava3.functions.Action;

public final class PlayerTask implements Action {

  public final EasyPlexMainPlayer player;
  public final int mode;

  public PlayerTask(final EasyPlexMainPlayer player, final int mode) {
    this.mode = mode;
    this.player = player;
  }

  @Override
  public void run() {
    switch (mode) {
      case 0:
        // Reads player.mediaItem when run, not when built, so it records the item current at that
        // moment.
        player.historyDao.insertHistory(player.mediaItem);
        break;
      default:
        player.historyDao.insertHistory(player.mediaItem);
    }
  }
}
