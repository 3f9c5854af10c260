/*
 * Mirrors IMA ad events into the MoviePlayerState behind the activity's player view. A LOADED
 * event marks an ad as playing and records whether it can be skipped; ALL_ADS_COMPLETED clears
 * both flags, but only while the activity's adsLoaded flag is set. Every other event type is
 * ignored.
 */
package app.player.callbacks;

import com.google.ads.interactivemedia.v3.api.AdEvent;

import app.player.controller.PlayerController;
import playback.MoviePlayerState;

public final class PlayerAdEventListener implements AdEvent.AdEventListener {
    public final BasePlayerActivity handler;

    public PlayerAdEventListener(BasePlayerActivity handler) {
        this.handler = handler;
    }

    @Override
    public final void onAdEvent(AdEvent adEvent) {
        BasePlayerActivity handler = this.handler;
        // getClass() only forces a null check: a null handler throws NullPointerException before
        // the event is read.
        handler.getClass();
        AdEvent.AdEventType type = adEvent.getType();
        switch (type) {
            case LOADED: {
                PlayerController playerController = handler.binding.playerView.getPlayerController();
                boolean isSkippable = adEvent.getAd().isSkippable();
                // The controller must be a MoviePlayerState; any other PlayerController type
                // throws ClassCastException here.
                MoviePlayerState moviePlayerState = (MoviePlayerState) playerController;
                moviePlayerState.adPlaying.set(true);
                moviePlayerState.adSkippable.set(isSkippable);
                return;
            }
            case ALL_ADS_COMPLETED: {
                if (handler.adsLoaded) {
                    PlayerController playerController2 = handler.binding.playerView.getPlayerController();
                    MoviePlayerState moviePlayerState2 = (MoviePlayerState) playerController2;
                    moviePlayerState2.adPlaying.set(false);
                    moviePlayerState2.adSkippable.set(false);
                    return;
                }
                return;
            }
            default:
                return;
        }
    }
}
