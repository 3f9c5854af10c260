package app.ads2;

import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;

import media.MediaItem2;

/** Plays a recommended title in the player once its Appnext ad is over. */
public final class AppnextAdController {
    public final EasyPlexMainPlayer player;

    public AppnextAdController(EasyPlexMainPlayer player) {
        this.player = player;
    }

    /**
     * Plays the item directly; the premium check of RecommendationsHost.playItem does not apply
     * here.
     */
    public static void onAdFinished(AppnextAdController controller, MediaItem2 item) {
        controller.player.playFromDetails(item);
    }

    public final class AppnextAdHolder {
        public static final int STATE = 0;
        public final AppnextAdController outer = AppnextAdController.this;
    }
}
