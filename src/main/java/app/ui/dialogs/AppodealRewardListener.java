/*
 * Appodeal rewarded-video listener that starts stream playback for a details-screen item when the
 * video finishes; every other callback does nothing, so a video closed before finishing starts no
 * playback.
 */
package app.ui.dialogs;

import com.appodeal.ads.RewardedVideoCallbacks;

import streams.StreamGroup;

public final class AppodealRewardListener implements RewardedVideoCallbacks {
    public final DetailsFragment.DetailsItemAdapter adapter;
    public final boolean rewarded;
    public final StreamGroup group;
    public final int index;

    @Override
    public final void onRewardedVideoClicked() {
    }

    @Override
    public final void onRewardedVideoLoaded(boolean z) {
    }

    @Override
    public final void onRewardedVideoFailedToLoad() {
    }

    @Override
    public final void onRewardedVideoShown() {
    }

    @Override
    public final void onRewardedVideoFinished(double amount, String name) {
        // When rewarded is true, playGroup gets the group and its index; otherwise
        // playStreamAfterAd gets only the fragment and the group, and the index plays no part on
        // that path.
        if (rewarded) {
            adapter.playGroup(group, index);
        } else {
            DetailsFragment.playStreamAfterAd(adapter.fragment, group);
        }
    }

    @Override
    public final void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public final void onRewardedVideoExpired() {
    }

    @Override
    public final void onRewardedVideoShowFailed() {
    }

    public AppodealRewardListener(DetailsFragment.DetailsItemAdapter adapter, boolean rewarded, StreamGroup group, int index) {
        this.adapter = adapter;
        this.rewarded = rewarded;
        this.group = group;
        this.index = index;
    }
}
