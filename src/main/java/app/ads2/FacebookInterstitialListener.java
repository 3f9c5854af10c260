/*
 * Facebook interstitial listener that shows the ad as soon as it loads. On an error or on
 * dismissal, it hands the stored stream group, position and context to the owner's
 * continuePlayback.
 */
package app.ads2;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import streams.StreamGroup;

public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final Context context;
    public final InterstitialAd interstitial;
    public final StreamGroup callback;
    public final InterstitialHelper.InterstitialHolder owner;
    public final int position;

    @Override // com.facebook.ads.AdListener
    public final void onAdClicked(Ad ad) {
    }

    @Override // com.facebook.ads.AdListener
    public final void onAdLoaded(Ad ad) {
        // Shows the ad held in the interstitial field; the Ad argument is not used.
        this.interstitial.show();
    }

    @Override // com.facebook.ads.AdListener
    public final void onError(Ad ad, AdError adError) {
        // Any reported error takes the same path as dismissal, so a failed ad still lets playback
        // go on.
        this.owner.continuePlayback(this.callback, this.position, this.context);
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override // com.facebook.ads.AdListener
    public final void onLoggingImpression(Ad ad) {
    }

    /**
     * Argument order differs from the other interstitial callbacks: owner comes first and context
     * last.
     */
    public FacebookInterstitialListener(InterstitialHelper.InterstitialHolder owner, InterstitialAd interstitial, StreamGroup callback, int position, Context context) {
        this.owner = owner;
        this.interstitial = interstitial;
        this.callback = callback;
        this.position = position;
        this.context = context;
    }

    /**
     * The other events do nothing, so in this listener playback continues only through dismissal
     * or onError.
     */
    @Override // com.facebook.ads.InterstitialAdListener
    public final void onInterstitialDismissed(Ad ad) {
        this.owner.continuePlayback(this.callback, this.position, this.context);
    }
}
