/*
 * Vungle play callback for an episode row. When the ad ends, it requests the next ad for the
 * configured placement, then acts on the episode only if the view succeeded. Every other callback,
 * including the single-argument onAdEnd and onError, does nothing.
 */
package ads.callbacks;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import streams.StreamGroup;

public final class VunglePlayListener implements PlayAdCallback {
    public final AdManager.EpisodeViewHolder holder;
    public final boolean autoClose;
    public final StreamGroup episode;
    public final int quality;

    @Override
    public final void onError(String placementReferenceId, VungleException exception) {
    }

    @Override
    public final void onAdClick(String placementReferenceId) {
    }

    @Override
    public final void onAdStart(String placementReferenceId) {
    }

    @Override
    public final void onAdRewarded(String placementReferenceId) {
    }

    @Override
    public final void onAdLeftApplication(String placementReferenceId) {
    }

    @Override
    public final void creativeId(String creativeId) {
    }

    @Override
    public final void onAdEnd(String placementReferenceId) {
    }

    @Override
    public final void onAdViewed(String placementReferenceId) {
    }

    @Override
    public final void onAdEnd(String placementReferenceId, boolean wasSuccessfulView, boolean wasCallToActionClicked) {
        // The reload runs on every three-argument end, viewed or not, and reports to an empty load
        // callback, so a failed reload is silent.
        Vungle.loadAd(this.holder.adapter.adSettings.getSettings().getVunglePlacementId(), new VungleLoadListener());
        // True plays the episode at the stored quality; false starts the download path instead.
        // Neither runs unless the ad played to completion.
        if (wasSuccessfulView && this.autoClose) {
            this.holder.onEpisodeClick(this.episode, this.quality);
        } else if (wasSuccessfulView) {
            AdManager.handleDownload(this.holder.adapter, this.episode);
        }
    }

    /**
     * The flag, group and quality are fixed at construction, so each listener serves one tap.
     */
    public VunglePlayListener(AdManager.EpisodeViewHolder holder, boolean z, StreamGroup streamGroup, int i) {
        this.holder = holder;
        this.autoClose = z;
        this.episode = streamGroup;
        this.quality = i;
    }
}
