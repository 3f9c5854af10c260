/*
 * Bridges AdMob full-screen events back to the interstitial callback that showed the ad. Dismissal
 * passes the parent's stored ad item to the parent owner's startPlayback, and showing only logs.
 */
package app.ads2;

import com.google.android.gms.ads.FullScreenContentCallback;
import timber.log.Timber;


public final class AdmobFullScreenCallback extends FullScreenContentCallback {
    public final AdmobInterstitialShowCallback parent;

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        AdmobInterstitialShowCallback admobInterstitialShowCallback = this.parent;
        // Dereferences outer, so a null outer throws here before any logging or playback.
        admobInterstitialShowCallback.owner.outer.getClass();
        Timber.d("The ad was dismissed.", new Object[0]);
        admobInterstitialShowCallback.owner.startPlayback(admobInterstitialShowCallback.ad);
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        Timber.d("The ad was shown.", new Object[0]);
    }

    public AdmobFullScreenCallback(AdmobInterstitialShowCallback parent) {
        this.parent = parent;
    }
}
