/*
 * Concrete AdPlayerBase that only forwards its state holder to the base constructor.
 */
package app.di;

import app.ads.holder.PlayerStateHolder;
import app.ads.player.AdPlayerBase;

public final class PlayerAdapter extends AdPlayerBase {
   public PlayerAdapter(PlayerStateHolder stateHolder) {
      super(stateHolder);
   }
}
