/*
 * Vungle play callback that starts stream playback for a details-screen group when the ad ends or
 * fails to play. After a normal end it also asks Vungle to load another ad for the configured
 * placement; after an error it does not. All other events, including onAdRewarded and the
 * one-argument onAdEnd, do nothing.
 */
package app.ui.dialogs;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import streams.StreamGroup;

public final class VunglePlayCallback implements PlayAdCallback {
    public final DetailsFragment.DetailsItemAdapter adapter;
    public final boolean rewarded;
    public final StreamGroup group;
    public final int index;

    @Override
    public final void onAdStart(String z) {
    }

    @Override
    public final void creativeId(String creativeId) {
    }

    @Override
    public final void onAdEnd(String z) {
    }

    /**
     * This three-argument overload and onError act. Playback continues whether or not the ad was
     * fully viewed or clicked.
     */
    @Override
    public final void onAdEnd(String reference, boolean wasSuccessfulViewed, boolean wasCallToActionClicked) {
        // When rewarded is true, playGroup gets the index; otherwise playStreamAfterAd gets only
        // the fragment and the group.
        if (rewarded) {
            adapter.playGroup(group, index);
        } else {
            DetailsFragment.playStreamAfterAd(adapter.fragment, group);
        }

        // Loads the next ad for the same placement read from settings; VungleLoadCallback ignores
        // the outcome.
        Vungle.loadAd(adapter.fragment.adSettings.getApiSettings().getVunglePlacementId(), new VungleLoadCallback());
    }

    @Override
    public final void onAdLeftApplication(String str) {
    }

    @Override
    public final void onAdRewarded(String str) {
    }

    @Override
    public final void onAdViewed(String str) {
    }

    @Override
    public final void onAdClick(String str) {
    }

    @Override
    public final void onError(String str, VungleException vungleException) {
        // No new load is requested on this path, unlike after a normal end.
        if (rewarded) {
            adapter.playGroup(group, index);
        } else {
            DetailsFragment.playStreamAfterAd(adapter.fragment, group);
        }
    }

    public VunglePlayCallback(DetailsFragment.DetailsItemAdapter adapter, boolean rewarded, StreamGroup group, int index) {
        this.adapter = adapter;
        this.rewarded = rewarded;
        this.group = group;
        this.index = index;
    }
}
