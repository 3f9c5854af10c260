/*
 * Keeps the activity's shared rewardedAd field in step with the AdMob ad: a closed ad is cleared
 * and a new one requested, while a failed show only clears it.
 */
package app.moviedetails.listeners;

import com.weltefen.am.ui.moviedetails.MovieDetailsActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdmobFullScreenCallback extends FullScreenContentCallback {

    private final MovieDetailsActivity activity;

    public AdmobFullScreenCallback(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        activity.rewardedAd = null;

        activity.loadRewardedAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // Nothing is reloaded on this path, so the next tap in RewardAdClickListener finds null
        // and shows its error toast.
        activity.rewardedAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {

    }
}
