/*
 * IronSource LevelPlay rewarded-video listener that starts playback for a details-screen stream
 * group once the user earns the reward. Only onAdRewarded acts; availability, open, click, close
 * and show-failure events are ignored, so an ad that fails to show or closes without a reward
 * starts no playback.
 */
package app.ui.dialogs;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

import streams.StreamGroup;

public final class IronSourceRewardListener implements LevelPlayRewardedVideoListener {
    public final DetailsFragment.DetailsItemAdapter adapter;
    public final boolean rewarded;
    public final StreamGroup group;
    public final int index;

    @Override
    public final void onAdAvailable(AdInfo adInfo) {

    }

    @Override
    public final void onAdUnavailable() {

    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {

    }

    @Override
    public final void onAdShowFailed(IronSourceError p0, AdInfo adInfo) {

    }

    @Override
    public final void onAdClicked(Placement placement, AdInfo adInfo) {

    }

    @Override
    public final void onAdRewarded(Placement placement, AdInfo adInfo) {
        // Same choice as the other network listeners: playGroup with the index when rewarded,
        // otherwise playStreamAfterAd with the fragment and the group.
        if (rewarded) {
            adapter.playGroup(group, index);
        } else {
            DetailsFragment.playStreamAfterAd(adapter.fragment, group);
        }
    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {

    }

    public IronSourceRewardListener(DetailsFragment.DetailsItemAdapter adapter, boolean rewarded, StreamGroup group, int index) {
        this.adapter = adapter;
        this.rewarded = rewarded;
        this.group = group;
        this.index = index;
    }

}
