package ads.callbacks;

import media.AnimeDetails;

import com.weltefen.am.ui.seriedetails.SerieDetailsActivity;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;
import media.MediaItem2;

/**
 * A play callback that fetches the stream links from the three-argument onAdEnd and from onError.
 * Every other event is ignored, the reward included.
 */
public final class VunglePlayCallback2 implements PlayAdCallback {
    public final SerieDetailsActivity activity;
    public final AnimeDetails source;
    public final MediaItem2 target;

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdLeftApplication(String id) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdRewarded(String id) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdViewed(String id) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void creativeId(String id) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdClick(String id) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdEnd(String id) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onError(String id, VungleException exception) {
        this.activity.fetchStreamLinks(this.source, this.target);
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdStart(String id) {
    }

    public VunglePlayCallback2(AnimeDetails details, MediaItem2 item, SerieDetailsActivity serieDetailsActivity) {
        this.activity = serieDetailsActivity;
        this.source = details;
        this.target = item;
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdEnd(String id, boolean completed, boolean isCTAClicked) {
        // Runs only when the ad played to completion; the call-to-action flag is not read.
        if (completed) {
            this.activity.fetchStreamLinks(this.source, this.target);
        }
    }
}
