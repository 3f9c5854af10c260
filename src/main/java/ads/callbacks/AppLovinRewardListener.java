/*
 * Reacts to an AppLovin MAX rewarded ad on the series details screen. When the rewarded video
 * completes, it asks the activity to fetch stream links for the stored details and item, then
 * loads the next rewarded ad. Every other event is ignored, including onUserRewarded and the load
 * and display failures, so a failed ad leaves the links unfetched.
 */
package ads.callbacks;

import media.AnimeDetails;

import com.weltefen.am.ui.seriedetails.SerieDetailsActivity;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import media.MediaItem2;

public final class AppLovinRewardListener implements MaxRewardedAdListener {
    public final SerieDetailsActivity activity;
    public final AnimeDetails source;
    public final MediaItem2 target;

    @Override
    public final void onAdClicked(MaxAd ad) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
    }

    @Override // com.applovin.mediation.MaxRewardedAdListener
    public final void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override // com.applovin.mediation.MaxRewardedAdListener
    public final void onUserRewarded(MaxAd ad, MaxReward reward) {
    }

    /**
     * Stores the activity, details and item for the single completion callback; none of them is
     * checked for null here.
     */
    public AppLovinRewardListener(AnimeDetails details, MediaItem2 item, SerieDetailsActivity serieDetailsActivity) {
        this.activity = serieDetailsActivity;
        this.source = details;
        this.target = item;
    }

    @Override // com.applovin.mediation.MaxRewardedAdListener
    public final void onRewardedVideoCompleted(MaxAd ad) {
        SerieDetailsActivity serieDetailsActivity = this.activity;
        serieDetailsActivity.fetchStreamLinks(this.source, this.target);
        // loadAd is called on the activity's shared rewarded ad only after the fetch call returns,
        // so the same ad object is loaded again for a later show.
        serieDetailsActivity.maxRewardedAd.loadAd();
    }
}
