/*
 * AppLovin MAX interstitial listener for a live TV row that starts the stored media through
 * LiveTvAdapter's static starter on the holder's adapter.
 */
package app.ads2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import media.MediaItem2;


/**
 * onAdHidden and onAdDisplayFailed act. Playback starts after the interstitial closes or fails to display; load failures are ignored.
 */
public final class HiddenAdResumeListener implements MaxAdListener {

    public final LiveTvAdapter.LiveTvViewHolder holder;

    public final MediaItem2 media;

    public HiddenAdResumeListener(LiveTvAdapter.LiveTvViewHolder liveTvViewHolder, MediaItem2 mediaItem2) {
        this.holder = liveTvViewHolder;
        this.media = mediaItem2;
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // Unlike onAdHidden, a failed display starts playback without asking the adapter's shared
        // interstitial to load another ad.
        LiveTvAdapter.startPlayback(this.holder.adapter, this.media);
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        LiveTvAdapter.LiveTvViewHolder liveTvViewHolder = this.holder;
        LiveTvAdapter.startPlayback(liveTvViewHolder.adapter, this.media);
        // The reload is requested after playback has started, so the adapter's shared interstitial
        // is prepared for its next use.
        liveTvViewHolder.adapter.maxInterstitialAd.loadAd();
    }

    @Override
    public final void onAdLoadFailed(String s, MaxError maxError) {
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
    }
}
