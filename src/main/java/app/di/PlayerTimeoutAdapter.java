/*
 * Concrete TimeoutBase built around an AdPlayer, whose onTimeout override is empty.
 */
package app.di;

import app.ads.player.AdPlayer;
import app.ads.timeout.TimeoutBase;

public final class PlayerTimeoutAdapter extends TimeoutBase {
   public PlayerTimeoutAdapter(AdPlayer player) {
      super(player);
   }

   @Override
   public final void onTimeout() {
   }
}
