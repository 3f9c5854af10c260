/*
 * Appodeal initialization callback. It ignores the list it receives and reads one of two static
 * `initMarker` fields, depending on `type`.
 */
package app.listeners;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

import app.player.listeners.EpisodeLinksController;

public final class InitCallback implements ApdInitializationCallback {
    /**
     * 0 reads the DetailsFragment callback's field, and any other value reads the episode links
     * handler's field.
     */
    public final int type;

    public InitCallback(int n) {
        this.type = n;
    }

    @Override
    public final void onInitializationFinished(List list) {
        // reads the handler's static field; the value is not used
        switch (this.type) {
            case 0: {
                int initMarker = DetailsFragment.DetailsFavoriteCallback.initMarker;
                return;
            }
            default: {
                int initMarker = EpisodeLinksController.EpisodeLinksHandler.initMarker;
                return;
            }
        }
    }
}
