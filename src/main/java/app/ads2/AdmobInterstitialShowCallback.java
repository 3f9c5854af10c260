/*
 * Loads an AdMob interstitial in front of an ad item, then plays that item. A loaded ad is shown
 * on the owner's controller's player activity and gets an AdmobFullScreenCallback, whose dismissal
 * starts playback. A failed load takes that same dismissal path at once. That callback reads the
 * stored item and owner back through its parent field.
 */
package app.ads2;

import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import media.MediaItem2;


public final class AdmobInterstitialShowCallback extends InterstitialAdLoadCallback {
    public final MediaItem2 ad;
    public final AdPlayerController.AdPlayerControllerCallback owner;

    @Override // com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        InterstitialAd interstitialAd2 = interstitialAd;
        AdPlayerController.AdPlayerControllerCallback adPlayerControllerCallback = this.owner;
        adPlayerControllerCallback.outer.getClass();
        // Requires the controller's context to be an EasyPlexMainPlayer, or the cast throws.
        interstitialAd2.show((EasyPlexMainPlayer) adPlayerControllerCallback.outer.context);
        interstitialAd2.setFullScreenContentCallback(new AdmobFullScreenCallback(this));
    }

    public AdmobInterstitialShowCallback(AdPlayerController.AdPlayerControllerCallback owner, MediaItem2 ad) {
        this.owner = owner;
        this.ad = ad;
    }

    /** An in-player recommended movie's row: the player's gate of its adapter. */
    public AdmobInterstitialShowCallback(MoviesAdapter.MoviesViewHolder holder, MediaItem2 ad) {
        this(new AdPlayerController(holder.this$0.context, holder.this$0.prefs, holder.this$0.settingsProvider).new AdPlayerControllerCallback(), ad);
    }

    @Override // com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.owner.outer.getClass();
        // Reuses the dismissal handler, so a failed load logs the dismissal message and starts the
        // item exactly as a closed ad would.
        new AdmobFullScreenCallback(this).onAdDismissedFullScreenContent();
    }
}
