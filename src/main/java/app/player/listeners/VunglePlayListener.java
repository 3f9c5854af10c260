/*
 * Follows a Vungle ad's playback. When the ad ends after playing to completion, it calls the
 * owner's reward method selected by a string choice for the media details captured at
 * construction. After every end it requests another ad. The other playback events are not handled.
 */
package app.player.listeners;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import app.player.listeners.EpisodeLinksController.EpisodeLinksHandler;
import media.MediaItem2;

public final class VunglePlayListener implements PlayAdCallback {
    public final EpisodeLinksHandler owner;
    public final String choice;
    public final MediaItem2 details;

    public VunglePlayListener(MediaItem2 details, EpisodeLinksHandler owner, String choice) {
        this.owner = owner;
        this.choice = choice;
        this.details = details;
    }

    @Override
    public final void onAdEnd(String placement) {
    }

    @Override
    public final void onAdEnd(String placement, boolean completed, boolean isCTA) {
        // The reward is granted only when the ad played to completion; isCTA is not checked.
        if (completed && "0".equals(choice)) {
            // Worked case: completed true with choice "0" runs rewardMode0, while completed false
            // with the same choice skips every branch.
            owner.rewardMode0(details);
        } else if (completed && "1".equals(choice)) {
            owner.rewardMode1(details);
        } else if (completed && "2".equals(choice)) {
            owner.rewardMode2(details);
        }
        // The reload runs after every end, completed or not. It passes the Vungle app id read from
        // settings together with a VungleReloadCallback that ignores the result.
        final String appId = owner.controller.settings.getConfig().getVungleAppId();
        Vungle.loadAd(appId, new VungleReloadCallback());
    }

    @Override
    public final void onAdStart(String placement) {
    }

    @Override
    public final void onAdViewed(String placement) {
    }

    @Override
    public final void onAdClick(String placement) {
    }

    @Override
    public final void onAdRewarded(String placement) {
    }

    @Override
    public final void onAdLeftApplication(String placement) {
    }

    @Override
    public final void onError(String placement, VungleException error) {
    }

    @Override
    public final void creativeId(String creativeId) {
    }

}
