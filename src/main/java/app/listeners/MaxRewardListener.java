/*
 * Forwards the completion of an AppLovin MAX rewarded video to a movie ad handler:
 * onRewardedVideoCompleted passes the stored movie to onMovieRewarded, and all other callbacks do
 * nothing.
 */
package app.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import media.MediaItem2;

public class MaxRewardListener implements MaxRewardedAdListener {

    /**
     * Both are fixed per listener, so one listener serves exactly one movie.
     */
    public final RecommendedObserver.MovieAdHandler owner;
    public final MediaItem2 movie;

    public MaxRewardListener(RecommendedObserver.MovieAdHandler owner,
                             MediaItem2 movie) {
        this.owner = owner;
        this.movie = movie;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // no-op
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        // no-op
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // no-op
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        // no-op
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // no-op
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // no-op
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
        // no-op
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        // The handler runs on video completion rather than in onUserRewarded, which stays empty; a
        // failed load or display never reaches the handler.
        this.owner.onMovieRewarded(movie);
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        // no-op
    }
}
