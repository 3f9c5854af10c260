package app.ads2;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;
import media.MediaItem2;


/**
 * Play callback bound to one ad item and its holder. Only the three-argument onAdEnd and
 * onError do anything; every other event, including the two-argument onAdEnd, is empty.
 */
public final class VungleAdCallback implements PlayAdCallback {
    public final MediaItem2 ad;
    public final RecommendationsHost.NotificationHandler owner;

    @Override // com.vungle.warren.PlayAdCallback
    public final void creativeId(String creativeId) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdClick(String id) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdLeftApplication(String id) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdRewarded(String id) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdStart(String id) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdViewed(String id) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdEnd(String id) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onError(String id, VungleException e) {
        onAdEnd(id, false, false);
    }

    public VungleAdCallback(RecommendationsHost.NotificationHandler owner, MediaItem2 ad) {
        this.owner = owner;
        this.ad = ad;
    }

    /**
     * Runs when the ad closes, whatever completed and isCTAClicked say. The finished ad is
     * reported before the next load is requested, and the load result is ignored.
     */
    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdEnd(String id, boolean completed, boolean isCTAClicked) {
        RecommendationsHost.NotificationHandler vungleAdHolder = this.owner;
        RecommendationsHost.playItem(vungleAdHolder.outer, this.ad);
        // Preload the next ad for the same placement.
        Vungle.loadAd(vungleAdHolder.outer.configProvider.getSettings().getVunglePlacementId(), new LoadAdCallback() {
            @Override // com.vungle.warren.LoadAdCallback
            public final void onAdLoad(String str) {
            }

            @Override // com.vungle.warren.LoadAdCallback
            public final void onError(String str, VungleException vungleException) {
            }
        });
    }
}
