/*
 * Keeps the activity's rewardedAd field in step with the latest AdMob rewarded load: a loaded ad
 * is stored there and a failed load sets it to null.
 */
package app.ui.dialogs;

import com.weltefen.am.ui.animes.AnimeDetailsActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class AdmobLoadCallback extends RewardedAdLoadCallback {
    public final AnimeDetailsActivity activity;

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // A failed load leaves no earlier ad behind in the field.
        activity.rewardedAd = null;
        activity.getClass();
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        activity.getClass();
        activity.rewardedAd = rewardedAd;
    }

    public AdmobLoadCallback(AnimeDetailsActivity activity) {
        super();
        this.activity = activity;
    }
}
