/*
 * Plays an in-player recommendation or a movie row's item once the Appodeal interstitial closes,
 * or right away when it fails to load or show.
 */
package app.ads2;

import com.appodeal.ads.InterstitialCallbacks;

import media.MediaItem2;

/** Appodeal interstitial of an in-player recommendation: the item plays once the ad closes. */
public final class AppodealInterstitialListener implements InterstitialCallbacks {
    /**
     * Set by either constructor, so every callback below runs the same action whichever list the
     * item came from.
     */
    public final Runnable play;

    public AppodealInterstitialListener(RecommendationsHost host, MediaItem2 item) {
        this.play = () -> RecommendationsHost.playItem(host, item);
    }

    public AppodealInterstitialListener(MoviesAdapter.MoviesViewHolder holder, MediaItem2 item) {
        this.play = () -> holder.playMedia(item);
    }

    @Override
    public void onInterstitialClosed() {
        play.run();
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
    }

    @Override
    public void onInterstitialFailedToLoad() {
        play.run();
    }

    @Override
    public void onInterstitialShown() {
    }

    @Override
    public void onInterstitialShowFailed() {
        // Both failure paths play as well; an expired ad plays nothing.
        play.run();
    }

    @Override
    public void onInterstitialClicked() {
    }

    @Override
    public void onInterstitialExpired() {
    }
}
