/*
 * Full-screen ad callback that clears the activity's rewarded ad when it fails to show or is
 * dismissed, and after a dismissal also starts loading a new one, so the used ad object is dropped
 * before any reload.
 */
package ads.callbacks;

import com.weltefen.am.ui.seriedetails.SerieDetailsActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdmobDismissListener extends FullScreenContentCallback {
    public final SerieDetailsActivity activity;

    public AdmobDismissListener(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // A failed show only clears the field; no reload is requested on this path.
        this.activity.rewardedAd = null;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        this.activity.rewardedAd = null;
        this.activity.loadRewardedAd();
    }
}
