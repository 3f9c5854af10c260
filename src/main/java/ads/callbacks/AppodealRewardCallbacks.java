/*
 * Reacts to Appodeal rewarded video events on the series details screen. Only
 * onRewardedVideoFinished acts: it calls the activity's fetchStreamLinks with the details and item
 * given at construction. Closing, expiry, and load or show failures do nothing. Unlike the
 * AppLovin listener, no new ad is requested here.
 */
package ads.callbacks;

import media.AnimeDetails;

import com.weltefen.am.ui.seriedetails.SerieDetailsActivity;
import com.appodeal.ads.RewardedVideoCallbacks;
import media.MediaItem2;

public final class AppodealRewardCallbacks implements RewardedVideoCallbacks {
    public final SerieDetailsActivity activity;
    public final AnimeDetails source;
    public final MediaItem2 target;

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoClicked() {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoExpired() {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoFailedToLoad() {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoShowFailed() {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoShown() {
    }

    public AppodealRewardCallbacks(AnimeDetails details, MediaItem2 item, SerieDetailsActivity serieDetailsActivity) {
        this.activity = serieDetailsActivity;
        this.source = details;
        this.target = item;
    }

    /**
     * Closing does nothing even when finished is false, so a video closed early yields no links.
     */
    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoClosed(boolean finished) {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoFinished(double amount, String currency) {
        // The reward amount and currency are not read; any finish event triggers one fetch.
        this.activity.fetchStreamLinks(this.source, this.target);
    }
}
