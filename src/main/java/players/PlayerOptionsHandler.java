package players;

import app.ads3.ConstantsHolder;

/** A continue-watching row's player options (ConstantsHolder.AdErrorTag.PlayerOptionObserver is one). */
public class PlayerOptionsHandler {
    /**
     * The row tag these options belong to, fixed at construction.
     */
    public final ConstantsHolder.AdErrorTag owner;

    public PlayerOptionsHandler(ConstantsHolder.AdErrorTag owner) {
        this.owner = owner;
    }
}
