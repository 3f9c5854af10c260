/*
 * An ad player that is also its own failure source and keeps the player state it was built with.
 */
package app.ads.player;

import app.ads.core.AdEvent;
import app.ads.holder.PlayerStateHolder;

public abstract class AdPlayerBase extends AdPlayer implements AdEvent {
    public final PlayerStateHolder stateHolder;

    public AdPlayerBase(PlayerStateHolder stateHolder) {
        this.stateHolder = stateHolder;
    }
}
