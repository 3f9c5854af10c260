/*
 * ironSource LevelPlay interstitial listener tied to one movie row holder and the media that row
 * should show.
 */
package app.ads2;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import media.MediaItem2;


/**
 * Shows the interstitial as soon as it is ready and binds media once it closes. If loading or
 * showing fails, this listener binds media right away.
 */
public final class InterstitialAdListener2 implements LevelPlayInterstitialListener {

    public final MoviesAdapter.MoviesViewHolder holder;

    public final MediaItem2 media;

    public InterstitialAdListener2(MoviesAdapter.MoviesViewHolder moviesViewHolder, MediaItem2 mediaItem2) {
        this.holder = moviesViewHolder;
        this.media = mediaItem2;
    }

    @Override
    public final void onAdClicked(AdInfo adInfo) {
    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {
        this.holder.bind(this.media);
    }

    @Override
    public final void onAdLoadFailed(IronSourceError ironSourceError) {
        // A failed load never reaches onAdReady, so binding here is the only way the row still
        // gets its media.
        this.holder.bind(this.media);
    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public final void onAdReady(AdInfo adInfo) {
        MoviesAdapter.MoviesViewHolder moviesViewHolder = this.holder;
        // The placement name is read from the adapter's settings provider each time an ad becomes
        // ready, so a changed setting applies to the next show without building a new listener.
        IronSource.showInterstitial(moviesViewHolder.adapter.settingsProvider.getSettings().getIronsourcePlacementName());
    }

    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
        this.holder.bind(this.media);
    }

    @Override
    public final void onAdShowSucceeded(AdInfo adInfo) {
    }
}
