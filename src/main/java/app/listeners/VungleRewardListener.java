package app.listeners;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import media.MediaItem2;

/**
 * Vungle play callback for a season episode. Only the three-argument onAdEnd acts.
 */
public final class VungleRewardListener implements PlayAdCallback {

    public final SeasonFragment.SeasonAdapter owner;
    public final MediaItem2 movie;
    public final int index;


    // Constructor capturing outer instance and parameters
    public VungleRewardListener(SeasonFragment.SeasonAdapter owner, MediaItem2 movie, int index) {
        this.owner = owner;
        this.movie = movie;
        this.index = index;
    }

    /**
     * Plays the episode when the ad played to completion, and then loads the next ad for the
     * placement id in the settings.
     */
    @Override
    public void onAdEnd(String placementReferenceId, boolean completed, boolean isCTAClicked) {
        // Trigger playback after reward
        if (completed) {
            owner.playAfterReward(movie, index);
        }

        // Load the next ad
        Vungle.loadAd(owner.outer.adSettings.getSettings().getVunglePlacementId(), new VungleLoadListener());
    }

    // ===== Interface no-op methods (overridden as empty) =====

    @Override
    public void onAdEnd(String placementReferenceId) {

    }

    @Override
    public void creativeId(String creativeId) {

    }

    @Override
    public void onAdStart(String placementReferenceId) {

    }

    @Override
    public void onAdRewarded(String placementReferenceId) {

    }

    @Override
    public void onAdClick(String placementReferenceId) {

    }

    @Override
    public void onAdViewed(String placementReferenceId) {

    }

    @Override
    public void onAdLeftApplication(String placementReferenceId) {

    }

    /**
     * Errors are ignored, so a failed ad neither plays the episode nor loads another ad.
     */
    @Override
    public void onError(String placementReferenceId, VungleException exception) {

    }
}
