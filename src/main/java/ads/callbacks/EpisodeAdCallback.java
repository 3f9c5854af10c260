/*
 * Keeps the episode screen's rewarded ad slot current. A failed show clears it, and a dismissal
 * clears it and loads a replacement, so the next request gets a fresh ad.
 */
package ads.callbacks;

import com.weltefen.am.ui.seriedetails.EpisodeDetailsActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class EpisodeAdCallback extends FullScreenContentCallback {
    public final EpisodeDetailsActivity activity;
    public EpisodeAdCallback(EpisodeDetailsActivity activity) { this.activity = activity; }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError e) {
        super.onAdFailedToShowFullScreenContent(e);
        // Failure clears the slot without loading a new ad.
        activity.rewardedAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {}

    @Override
    public void onAdDismissedFullScreenContent() {
        activity.rewardedAd = null;
        activity.loadRewardedAd();
    }
}
