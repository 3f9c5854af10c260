/*
 * Appodeal rewarded-video listener that grants an anime's reward through the activity once the
 * video finishes. Only onRewardedVideoFinished acts; loading, showing, clicks, expiry, show
 * failures and closes are ignored, so a video closed or failed before finishing grants nothing.
 */
package app.ui.dialogs;

import com.weltefen.am.ui.animes.AnimeDetailsActivity;
import com.appodeal.ads.RewardedVideoCallbacks;

import media.AnimeDetails;
import media.MediaItem2;

public final class AnimeRewardListener implements RewardedVideoCallbacks {
    public final AnimeDetails source;
    public final MediaItem2 item;
    public final AnimeDetailsActivity activity;

    @Override
    public final void onRewardedVideoLoaded(boolean z) {
    }

    @Override
    public final void onRewardedVideoFailedToLoad() {
    }

    @Override
    public final void onRewardedVideoShown() {
    }

    @Override
    public final void onRewardedVideoFinished(double amount, String name) {
        // The amount and name from the network are not used; the stored source and item are passed
        // instead.
        activity.onRewardGranted(source, item);
    }

    @Override
    public final void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public final void onRewardedVideoExpired() {
    }

    @Override
    public final void onRewardedVideoClicked() {
    }

    @Override
    public final void onRewardedVideoShowFailed() {
    }

    public AnimeRewardListener(AnimeDetails source, MediaItem2 item, AnimeDetailsActivity activity) {
        this.activity = activity;
        this.source = source;
        this.item = item;
    }
}
