/*
 * Callback for an AdMob interstitial shown before an episode. A loaded ad is shown at once on the
 * player activity and given a full-screen callback built from this object. A failed load calls the
 * owner's playEpisode with the stored stream group, ad type and context.
 */
package app.ads2;

import android.content.Context;

import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import streams.StreamGroup;

public final class AdmobInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final StreamGroup callback;
    public final InterstitialHelper.InterstitialHolder owner;
    public final int adType;
    public final Context context;

    @Override // com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
    public final void onAdLoaded(InterstitialAd ad) {
        this.owner.outer.getClass();
        // The context must be an EasyPlexMainPlayer, or this cast throws ClassCastException.
        ad.show((EasyPlexMainPlayer) this.context);
        ad.setFullScreenContentCallback(new AdCallback(this));
    }

    public AdmobInterstitialLoadCallback(int adType, Context context, StreamGroup callback, InterstitialHelper.InterstitialHolder owner) {
        this.owner = owner;
        this.context = context;
        this.callback = callback;
        this.adType = adType;
    }

    @Override // com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // A failed load shows no ad, so the episode plays at once.
        this.owner.outer.getClass();
        this.owner.playEpisode(this.callback, this.adType, this.context);
    }
}
