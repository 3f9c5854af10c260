/*
 * Handles a LevelPlay interstitial placed before playback of one item. When the ad is ready, it is
 * shown under the placement name taken from the player's settings. Playback of the stored item
 * starts on close, on load failure and on show failure, so each of these outcomes leads to the
 * item.
 */
package app.player.callbacks;

import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import media.MediaItem2;


public final class IronSourceInterstitialListener implements LevelPlayInterstitialListener {
    public final EasyPlexMainPlayer player;
    public final MediaItem2 item;

    public IronSourceInterstitialListener(EasyPlexMainPlayer player, MediaItem2 item) {
        this.player = player;
        this.item = item;
    }

    @Override
    public final void onAdReady(AdInfo info) {
        // The placement name is read from settings each time an ad becomes ready, not at
        // construction.
        IronSource.showInterstitial(this.player.settingsManager.getSettings().getIronSourcePlacementName());
    }

    @Override
    public final void onAdLoadFailed(IronSourceError error) {
        this.player.playFromDetails(this.item);
    }

    @Override
    public final void onAdClosed(AdInfo info) {
        // Playback starts on close, or when the ad fails to load or show.
        this.player.playFromDetails(this.item);
    }

    @Override
    public final void onAdOpened(AdInfo info) {
    }

    @Override
    public final void onAdShowSucceeded(AdInfo info) {
    }

    @Override
    public final void onAdShowFailed(IronSourceError error, AdInfo info) {
        // A show failure is handled like a close, so an ad that cannot be displayed still leads to
        // the item.
        this.player.playFromDetails(this.item);
    }

    @Override
    public final void onAdClicked(AdInfo info) {
    }
}
