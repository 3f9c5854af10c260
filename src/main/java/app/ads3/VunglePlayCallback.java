package app.ads3;

import app.ads3.ConstantsHolder.AdErrorTag;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import media.AnimeDetails;

/**
 * Only the three-argument onAdEnd and onError act. onAdRewarded is empty, so the video is saved
 * when the ad ends, whatever its completion and click flags, or fails to play.
 */
public final class VunglePlayCallback implements PlayAdCallback {
    public final AnimeDetails video;
    public final AdErrorTag adErrorTag;

    public VunglePlayCallback(AdErrorTag adErrorTag, AnimeDetails animeDetails) {
        this.adErrorTag = adErrorTag;
        this.video = animeDetails;
    }

    @Override
    public final void onError(String str, VungleException vungleException) {
        this.adErrorTag.saveItem(this.video);
    }

    @Override
    public final void onAdViewed(String str) {
    }

    @Override
    public final void onAdClick(String str) {
    }

    @Override
    public final void onAdLeftApplication(String str) {
    }

    @Override
    public final void onAdStart(String str) {
    }

    @Override
    public final void onAdEnd(String str) {
    }

    @Override
    public final void onAdEnd(String str, boolean z, boolean z2) {
        this.adErrorTag.saveItem(this.video);
        // Preloads the next rewarded ad with a callback that ignores the result.
        Vungle.loadAd(this.adErrorTag.constants.settings.getPrefs().getRewardedAdUnitId(), new VungleReloadCallback());
    }

    @Override
    public final void onAdRewarded(String str) {
    }

    @Override
    public final void creativeId(String str) {
    }
}
