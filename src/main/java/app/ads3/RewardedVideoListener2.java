/*
 * Appodeal rewarded-video callbacks tied to one anime. Only onRewardedVideoFinished acts, passing
 * the anime to the AdErrorTag's onRewardGranted. The load, show, failure, close, expiry and click
 * events are all ignored.
 */
package app.ads3;

import com.appodeal.ads.RewardedVideoCallbacks;

import media.AnimeDetails;

public final class RewardedVideoListener2 implements RewardedVideoCallbacks {
    public final ConstantsHolder.AdErrorTag adErrorTag;
    public final AnimeDetails anime;

    @Override
    public void onRewardedVideoLoaded(boolean b) {

    }

    public RewardedVideoListener2(ConstantsHolder.AdErrorTag adErrorTag, AnimeDetails anime) {
        this.adErrorTag = adErrorTag;
        this.anime = anime;
    }

    @Override
    public void onRewardedVideoFailedToLoad() {

    }

    @Override
    public void onRewardedVideoShown() {

    }

    @Override
    public void onRewardedVideoShowFailed() {

    }

    @Override
    public void onRewardedVideoFinished(double change, String message) {
        // The reward amount and message from the network are not used; reaching the finished event
        // is the only condition for the reward.
        adErrorTag.onRewardGranted(anime);
    }

    @Override
    public void onRewardedVideoClosed(boolean b) {

    }

    @Override
    public void onRewardedVideoExpired() {

    }

    @Override
    public void onRewardedVideoClicked() {

    }
}
