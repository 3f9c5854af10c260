/*
 * AppLovin MAX interstitial listener tied to one movie row: it holds the row holder and the media
 * for that row, and hands the media to the row once the ad is out of the way.
 */
package app.ads2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import media.MediaItem2;


/**
 * Only onAdHidden and onAdDisplayFailed act. They bind media after the interstitial closes or fails
 * to display. Load failures are ignored here.
 */
public final class HiddenAdReloadListener implements MaxAdListener {

    public final MoviesAdapter.MoviesViewHolder holder;

    public final MediaItem2 media;

    public HiddenAdReloadListener(MoviesAdapter.MoviesViewHolder moviesViewHolder, MediaItem2 mediaItem2) {
        this.holder = moviesViewHolder;
        this.media = mediaItem2;
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        MoviesAdapter.MoviesViewHolder moviesViewHolder = this.holder;
        moviesViewHolder.bind(this.media);
        // The next ad is requested on the interstitial stored in the holder's adapter, so every
        // row of that adapter draws on this one instance.
        moviesViewHolder.adapter.maxInterstitialAd.loadAd();
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        // Same steps as a failed display: bind first, then reload.
        MoviesAdapter.MoviesViewHolder moviesViewHolder = this.holder;
        moviesViewHolder.bind(this.media);
        moviesViewHolder.adapter.maxInterstitialAd.loadAd();
    }

    @Override
    public final void onAdLoadFailed(String s, MaxError maxError) {
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
    }
}
