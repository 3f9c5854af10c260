/*
 * Acts on an Appodeal rewarded video once it finishes. Depending on the flag set at construction,
 * it either opens the chosen episode through the view holder or starts the download through the
 * holder's adapter.
 */
package ads.callbacks;

import com.appodeal.ads.RewardedVideoCallbacks;

import streams.StreamGroup;

public final class AppodealRewardListener2 implements RewardedVideoCallbacks {
    public final AdManager.EpisodeViewHolder owner;
    /**
     * True opens the episode at index; false downloads item instead.
     */
    public final boolean grantReward;
    public final StreamGroup item;
    public final int index;

    public AppodealRewardListener2(
            AdManager.EpisodeViewHolder owner, boolean grantReward, StreamGroup item, int index) {
        this.owner = owner;
        this.grantReward = grantReward;
        this.item = item;
        this.index = index;
    }

    /**
     * Load, failure, show, click, close and expiry events do nothing, so nothing proceeds unless
     * the finished callback fires.
     */
    @Override public void onRewardedVideoLoaded(boolean b) {}
    @Override public void onRewardedVideoFailedToLoad() {}
    @Override public void onRewardedVideoShown() {}
    @Override public void onRewardedVideoShowFailed() {}
    @Override public void onRewardedVideoClicked() {}
    @Override public void onRewardedVideoClosed(boolean b) {}
    @Override public void onRewardedVideoExpired() {}

    @Override public void onRewardedVideoFinished(double amount, String name) {
        if (grantReward) {
            owner.onEpisodeClick(item, index);
        } else {
            AdManager.handleDownload(owner.adapter, item);
        }
    }
}
