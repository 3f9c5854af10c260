package ads.callbacks;

import com.weltefen.am.ui.seriedetails.EpisodeDetailsActivity;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import media.MediaItem2;

/**
 * Vungle play callback; starts the stream when the ad ends.
 */
public final class VunglePlayCallback implements PlayAdCallback {

    public final EpisodeDetailsActivity activity;
    public final MediaItem2 reward;

    public VunglePlayCallback(EpisodeDetailsActivity activity, MediaItem2 reward) {
        this.activity = activity;
        this.reward = reward;
    }

    @Override
    public void onAdStart(String s) { }

    @Override
    public void onAdEnd(String s) { }

    @Override
    public void onAdRewarded(String s) { }

    /**
     * This three-argument onAdEnd starts playback, whatever its two flags say, and so does
     * onError. The one-argument onAdEnd and onAdRewarded do nothing.
     */
    @Override
    public void onAdEnd(String s, boolean b, boolean b7) {
        this.activity.playStream(reward);
    }

    @Override
    public void onAdClick(String s) { }

    @Override
    public void creativeId(String s) { }

    @Override
    public void onAdLeftApplication(String s) { }

    @Override
    public void onError(String s, VungleException exception) { this.activity.playStream(reward); }

    @Override
    public void onAdViewed(String s) { }
}
