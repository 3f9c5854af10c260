/*
 * Handles the Appodeal SDK's initialization-finished callback. The handler reads one constant into
 * a local and does nothing else.
 */
package ads.callbacks;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AppodealInitCallback implements ApdInitializationCallback {
    @Override
    public void onInitializationFinished(List list) {
        int type = AdManager.EpisodeViewHolder.EPISODE_TYPE;
    }
}
