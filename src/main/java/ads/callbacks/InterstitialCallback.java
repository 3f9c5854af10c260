/*
 * Manages the adapter's rewarded ad slot for full-screen ads launched from an episode row. A
 * failure to show clears it, and a dismissal clears it and loads the next ad.
 */
package ads.callbacks;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialCallback extends FullScreenContentCallback {
    public final AdManager.EpisodeViewHolder owner;
    public InterstitialCallback(AdManager.EpisodeViewHolder owner) { this.owner = owner; }

    @Override public void onAdShowedFullScreenContent() {}

    @Override
    public void onAdFailedToShowFullScreenContent(AdError e) {
        super.onAdFailedToShowFullScreenContent(e);
        // Only clears the slot; no new ad is loaded on this path.
        owner.adapter.rewardedAd = null;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        owner.adapter.rewardedAd = null;
        owner.adapter.loadRewardedAd();
    }
}
