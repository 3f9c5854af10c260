/*
 * Waits for the IronSource reward event on a rewarded video, then either opens the selected
 * episode or starts its download, depending on the flag given at construction, and requests the
 * next rewarded video. Availability, open, close, click and show-failure events do nothing.
 */
package ads.callbacks;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

import streams.StreamGroup;

public final class IronSourceRewardListener2 implements LevelPlayRewardedVideoListener {
    public final AdManager.EpisodeViewHolder owner;
    public final boolean grantReward;
    public final StreamGroup item;
    public final int index;

    public IronSourceRewardListener2(
            AdManager.EpisodeViewHolder owner, boolean grantReward, StreamGroup item, int index) {
        this.owner = owner;
        this.grantReward = grantReward;
        this.item = item;
        this.index = index;
    }

    @Override public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {}
    @Override public void onAdAvailable(AdInfo adInfo) {}
    @Override public void onAdUnavailable() {}
    @Override public void onAdOpened(AdInfo adInfo) {}
    @Override public void onAdClosed(AdInfo adInfo) {}
    @Override public void onAdClicked(Placement placement, AdInfo adInfo) {}

    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        // True opens the item at index through the view holder; false passes the item, with the
        // holder's adapter, to the download handler.
        if (grantReward) owner.onEpisodeClick(item, index);
        else AdManager.handleDownload(owner.adapter, item);
        // Load the next ad
        IronSource.loadRewardedVideo();
    }
}
