package app.ads2;

import android.app.ProgressDialog;
import android.content.Context;

import app.media.StreamItem;

/**
 * The player's server picker: the player it restarts with the picked server's link, and the
 * progress shown while that server's links resolve.
 */
public final class PlayerDialogHelper {
    public final Context context;
    public final Object player;
    public StreamItem streamItem;
    public ProgressDialog progressDialog;

    /**
     * Neither argument is checked; player may be any object.
     */
    public PlayerDialogHelper(Context context, Object player) {
        this.context = context;
        this.player = player;
    }

    /**
     * Inner class, so it reaches this helper through outer.
     */
    public final class PlayerDialogHolder {
        public final PlayerDialogHelper outer = PlayerDialogHelper.this;
    }
}
