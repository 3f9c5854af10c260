/*
 * Handles the reward of an AdMob rewarded ad shown for an episode row. Once the user earns the
 * reward, it either plays the chosen group at its index through the adapter or shows the group's
 * sources through the fragment.
 */
package app.ui.dialogs;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import streams.StreamGroup;

/** AdMob reward of an episode row: the earned reward plays the group. */
public final class AdmobShowCallback implements OnUserEarnedRewardListener {
    public final DetailsFragment.DetailsItemAdapter adapter;
    /**
     * Picks the path taken after the reward: true plays the group at the given index, false only
     * shows its sources.
     */
    public final boolean rewarded;
    public final StreamGroup group;
    public final int index;

    public AdmobShowCallback(DetailsFragment.DetailsItemAdapter adapter, boolean rewarded, StreamGroup group, int index) {
        this.adapter = adapter;
        this.rewarded = rewarded;
        this.group = group;
        this.index = index;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // Both paths end in the fragment showing the group's links. Only the true path uses the
        // index.
        if (rewarded) {
            adapter.playGroup(group, index);
        } else {
            DetailsFragment.playStreamAfterAd(adapter.fragment, group);
        }
    }
}
