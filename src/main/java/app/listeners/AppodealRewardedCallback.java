/*
 * Connects Appodeal's rewarded-video callbacks to a season page. Of the eight callbacks, only a
 * finished video does anything: it hands the stored serie and episode index back to the adapter's
 * playAfterReward. Loading, load failure, showing, show failure, closing, expiry and clicks are
 * all ignored, so an ad that is not finished plays nothing.
 */
package app.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;

import media.MediaItem2;

/** Appodeal rewarded callbacks of a season episode: a finished video plays it. */
public final class AppodealRewardedCallback implements RewardedVideoCallbacks {
    public final SeasonFragment.SeasonAdapter owner;
    public final MediaItem2 serie;
    public final int index;

    public AppodealRewardedCallback(SeasonFragment.SeasonAdapter owner, MediaItem2 serie, int index) {
        this.owner = owner;
        this.serie = serie;
        this.index = index;
    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        // The amount and reward name are ignored, so any finished video unlocks the serie and
        // index captured at construction.
        owner.playAfterReward(serie, index);
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {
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
    public void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoClicked() {
    }
}
