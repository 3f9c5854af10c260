/*
 * Puts a loaded AppLovin MAX native ad into the ad container of whichever details screen owns it.
 * On each load it first destroys the previously loaded ad through the same loader, then keeps the
 * new one. It then checks the activity's runtime type against movie, series, anime and streaming
 * details and uses only the matching binding. If the activity matches none of the four, the ad is
 * still kept but never added to a view.
 */
package app.util2;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.weltefen.am.ui.animes.AnimeDetailsActivity;
import com.weltefen.am.ui.moviedetails.MovieDetailsActivity;
import com.weltefen.am.ui.seriedetails.SerieDetailsActivity;
import com.weltefen.am.ui.streaming.StreamingetailsActivity;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import app.ui.binding.AnimeDetailsBinding;
import app.ui.binding.MovieDetailsBinding;
import app.ui.binding.SerieDetailsBinding;
import app.ui.binding.StreamingDetailsBinding;

public final class NativeAdInserter extends MaxNativeAdListener {
    public final Activity activity;
    public final AnimeDetailsBinding animeDetails;
    public final MaxNativeAdLoader adLoader;
    public final MovieDetailsBinding movieDetails;
    public final SerieDetailsBinding serieDetails;
    public final StreamingDetailsBinding streamingDetails;
    /**
     * The last ad handed over by the loader, kept so the next load can destroy it. It is null
     * before the first load.
     */
    private MaxAd loadedAd;

    public final void onNativeAdClicked(MaxAd ad) {
    }

    public final void onNativeAdLoaded(MaxNativeAdView adView, MaxAd ad) {
        // Destroying happens before the reassignment below. Otherwise the reference to the old ad
        // would be lost and it could never be released.
        if (this.loadedAd != null) {
            this.adLoader.destroy(this.loadedAd);
        }
        this.loadedAd = ad;

        Activity currentActivity = this.activity;
        if (currentActivity instanceof MovieDetailsActivity) {
            // Clearing the container first leaves exactly one ad view in it. Adding a view that
            // still has a parent would throw IllegalStateException.
            this.movieDetails.nativeAdContainer.removeAllViews();
            this.movieDetails.nativeAdContainer.addView(adView);
        } else if (currentActivity instanceof SerieDetailsActivity) {
            this.serieDetails.nativeAdContainer.removeAllViews();
            this.serieDetails.nativeAdContainer.addView(adView);
        } else if (currentActivity instanceof AnimeDetailsActivity) {
            this.animeDetails.nativeAdContainer.removeAllViews();
            this.animeDetails.nativeAdContainer.addView(adView);
        } else if (currentActivity instanceof StreamingetailsActivity) {
            this.streamingDetails.nativeAdContainer.removeAllViews();
            this.streamingDetails.nativeAdContainer.addView(adView);
        }

    }

    public final void onNativeAdLoadFailed(String adUnitId, MaxError error) {
    }

    /**
     * All four bindings are stored, but only the one matching the activity's type is ever read.
     * The others are never dereferenced.
     */
    public NativeAdInserter(MaxNativeAdLoader maxNativeAdLoader, AppCompatActivity appCompatActivity, MovieDetailsBinding movieDetailsBinding, SerieDetailsBinding serieDetailsBinding, AnimeDetailsBinding animeDetailsBinding, StreamingDetailsBinding streamingDetailsBinding) {
        super();
        this.adLoader = maxNativeAdLoader;
        this.activity = appCompatActivity;
        this.movieDetails = movieDetailsBinding;
        this.serieDetails = serieDetailsBinding;
        this.animeDetails = animeDetailsBinding;
        this.streamingDetails = streamingDetailsBinding;
    }
}
