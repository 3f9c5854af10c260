package app.ads2;

import android.content.Context;

import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;

import streams.StreamGroup;

/**
 * Appodeal interstitial callbacks that carry the stream group, position and context the owner
 * needs to continue playback. Only the loaded, failed and closed events act.
 */
public final class AppodealInterstitialCallbacks implements InterstitialCallbacks {
    public final StreamGroup callback;
    public final Context context;
    public final InterstitialHelper.InterstitialHolder owner;
    public final int position;

    @Override // com.appodeal.ads.InterstitialCallbacks
    public final void onInterstitialClicked() {
    }

    @Override // com.appodeal.ads.InterstitialCallbacks
    public final void onInterstitialExpired() {
    }

    @Override // com.appodeal.ads.InterstitialCallbacks
    public final void onInterstitialFailedToLoad() {
        this.owner.continuePlayback(this.callback, this.position, this.context);
    }

    @Override // com.appodeal.ads.InterstitialCallbacks
    public final void onInterstitialShowFailed() {
        this.owner.continuePlayback(this.callback, this.position, this.context);
    }

    @Override // com.appodeal.ads.InterstitialCallbacks
    public final void onInterstitialShown() {
    }

    public AppodealInterstitialCallbacks(int position, Context context, StreamGroup callback, InterstitialHelper.InterstitialHolder owner) {
        this.owner = owner;
        this.context = context;
        this.callback = callback;
        this.position = position;
    }

    @Override // com.appodeal.ads.InterstitialCallbacks
    public final void onInterstitialClosed() {
        // Expiry does nothing here; playback continues from this class on close, failed load
        // and failed show.
        this.owner.continuePlayback(this.callback, this.position, this.context);
    }

    @Override // com.appodeal.ads.InterstitialCallbacks
    public final void onInterstitialLoaded(boolean z) {
        // The ad is shown as soon as one loads. context must be an EasyPlexMainPlayer.
        Appodeal.show((EasyPlexMainPlayer) this.context, 3);
    }
}
