package app.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/** Clears a season page's used AdMob rewarded ad so it is never shown twice. */
public final class AdmobFullScreenCallback extends FullScreenContentCallback {
    public final SeasonFragment.SeasonAdapter owner;

    public AdmobFullScreenCallback(SeasonFragment.SeasonAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // A shown rewarded ad cannot be shown again, so the reference is cleared once it closes.
        owner.outer.admobRewardedAd = null;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Also cleared when showing fails, so the next attempt needs a freshly loaded ad.
        owner.outer.admobRewardedAd = null;
    }
}
