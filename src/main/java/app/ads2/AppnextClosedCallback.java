/*
 * Holds the row and item chosen before the Appnext interstitial; closing the ad plays the item.
 */
package app.ads2;

import com.appnext.core.callbacks.OnAdClosed;

import media.MediaItem2;

/** Plays the in-player recommendation once the Appnext interstitial is closed. */
public final class AppnextClosedCallback implements OnAdClosed {
    public final RecommendationsHost.NotificationHandler holder;
    public final MediaItem2 item;

    public AppnextClosedCallback(RecommendationsHost.NotificationHandler holder, MediaItem2 item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onAdClosed() {
        // this$0 is the owning adapter, so playItem's premium check still runs.
        RecommendationsHost.playItem(holder.this$0, item);
    }
}
