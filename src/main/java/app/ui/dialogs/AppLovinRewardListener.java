/*
 * Handles the AppLovin rewarded ad shown for an episode row. A reward plays the chosen group at
 * its index or shows its sources. When the ad is hidden, the fragment's rewarded ad is loaded
 * again for the next row. All other ad events are received without action.
 */
package app.ui.dialogs;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import streams.StreamGroup;

/** AppLovin rewarded listener of an episode row: the reward plays the group. */
public final class AppLovinRewardListener implements MaxRewardedAdListener {
    public final DetailsFragment.DetailsItemAdapter adapter;
    public final boolean rewarded;
    public final StreamGroup group;
    public final int index;

    public AppLovinRewardListener(DetailsFragment.DetailsItemAdapter adapter, boolean rewarded, StreamGroup group, int index) {
        this.adapter = adapter;
        this.rewarded = rewarded;
        this.group = group;
        this.index = index;
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        // True plays the group at the given index through the adapter. False shows the group's
        // sources through the fragment.
        if (rewarded) {
            adapter.playGroup(group, index);
        } else {
            DetailsFragment.playStreamAfterAd(adapter.fragment, group);
        }
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // Reloading here means the next row finds a fresh ad. This runs whether or not the user
        // was rewarded.
        adapter.fragment.maxRewardedAd.loadAd();
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
