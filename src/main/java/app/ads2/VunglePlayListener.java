/*
 * Defers a playback until a Vungle ad is over. Each constructor fixes what play does: one
 * continues an episode through RewardAdsListener, the other has a movie row play its item. play
 * runs from the three-argument onAdEnd and from onError. Every other callback is ignored.
 */
package app.ads2;

import android.content.Context;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import streams.StreamGroup;

/** Vungle ad before an in-player episode: its end plays the episode at position. */
public final class VunglePlayListener implements PlayAdCallback {
    public final Runnable play;

    public VunglePlayListener(int position, Context context, StreamGroup group, RewardAdsManager.RewardAdsListener listener) {
        // group, position and context are captured now and handed to continuePlayback when the ad
        // finishes.
        this.play = () -> listener.continuePlayback(group, position, context);
    }

    /** An in-player recommended movie: its row plays it once the ad ends. */
    public VunglePlayListener(MoviesAdapter.MoviesViewHolder holder, media.MediaItem2 item) {
        this.play = () -> holder.playMedia(item);
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
        // Runs whether or not the ad was completed or its call-to-action was clicked.
        play.run();
    }

    /**
     * This one-argument variant does nothing, so the three-argument onAdEnd is the end event that
     * plays.
     */
    @Override
    public void onAdEnd(String placementId) {
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdStart(String placementId) {
    }

    @Override
    public void onAdClick(String placementId) {
    }

    @Override
    public void onAdRewarded(String placementId) {
    }

    @Override
    public void onAdLeftApplication(String placementId) {
    }

    @Override
    public void onError(String placementId, VungleException exception) {
        // An ad error still plays the content, so a failed ad does not block it.
        play.run();
    }

    @Override
    public void onAdViewed(String placementId) {
    }
}
