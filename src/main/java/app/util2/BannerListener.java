/*
 * Unity Ads banner listener that shows or hides the banner container of whichever details screen
 * owns the banner. The constructor takes the activity plus four bindings, one per details-screen
 * type. The load and fail callbacks check the activity's runtime class and touch only the matching
 * binding, so the other three are never dereferenced. A failed load logs the error and hides the
 * container with GONE. A successful load makes it VISIBLE and logs "ready".
 */
package app.util2;

import android.app.Activity;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.weltefen.am.ui.animes.AnimeDetailsActivity;
import com.weltefen.am.ui.moviedetails.MovieDetailsActivity;
import com.weltefen.am.ui.seriedetails.SerieDetailsActivity;
import com.weltefen.am.ui.streaming.StreamingetailsActivity;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

import app.ui.binding.AnimeDetailsBinding;
import app.ui.binding.MovieDetailsBinding;
import app.ui.binding.SerieDetailsBinding;
import app.ui.binding.StreamingDetailsBinding;
import timber.log.Timber;


public final class BannerListener implements BannerView.IListener {
    /**
     * Its class decides which binding is used; an activity of none of the four types makes the
     * load and fail callbacks change no view.
     */
    public final Activity activity;
    public final MovieDetailsBinding movieBinding;
    public final SerieDetailsBinding serieBinding;
    public final AnimeDetailsBinding animeBinding;
    public final StreamingDetailsBinding streamingBinding;

    @Override
    public final void onBannerClick(@Nullable BannerView bannerView) {
    }

    @Override
    public final void onBannerFailedToLoad(@Nullable BannerView bannerView, @Nullable BannerErrorInfo bannerErrorInfo) {
        String msg = "Banner Error%s";
        Object[] args = new Object[1];
        args[0] = bannerErrorInfo;

        Timber.d(msg, args);

        Activity activity = this.activity;
        if (activity instanceof MovieDetailsActivity) {
            // 8 is View.GONE, so a failed banner takes up no layout space.
            this.movieBinding.bannerContainer.setVisibility(8);
        } else if (activity instanceof SerieDetailsActivity) {
            this.serieBinding.bannerContainer.setVisibility(8);
        } else if (activity instanceof AnimeDetailsActivity) {
            this.animeBinding.bannerContainer.setVisibility(8);
        } else if (activity instanceof StreamingetailsActivity) {
            this.streamingBinding.bannerContainer.setVisibility(8);
        }
    }

    @Override
    public final void onBannerLeftApplication(@Nullable BannerView bannerView) {
        // Destroys the banner when the user leaves the app through it.
        bannerView.destroy();
    }

    @Override
    public final void onBannerLoaded(@Nullable BannerView bannerView) {
        Activity activity = this.activity;

        if (activity instanceof MovieDetailsActivity) {
            // 0 is View.VISIBLE, so the container appears only once a banner has loaded.
            this.movieBinding.bannerContainer.setVisibility(0);
        } else if (activity instanceof SerieDetailsActivity) {
            this.serieBinding.bannerContainer.setVisibility(0);
        } else if (activity instanceof AnimeDetailsActivity) {
            this.animeBinding.bannerContainer.setVisibility(0);
        } else if (activity instanceof StreamingetailsActivity) {
            this.streamingBinding.bannerContainer.setVisibility(0);
        }

        String ready = "ready";

        Timber.d(ready);
    }

    @Override
    public final void onBannerShown(@Nullable BannerView bannerView) {
    }

    /**
     * Parameter order fixes the mapping: movie, series, anime, then streaming binding.
     */
    public BannerListener(AppCompatActivity activity, MovieDetailsBinding binding, SerieDetailsBinding binding2, AnimeDetailsBinding binding3, StreamingDetailsBinding binding4) {
        super();

        this.activity = activity;
        this.movieBinding = binding;
        this.serieBinding = binding2;
        this.animeBinding = binding3;
        this.streamingBinding = binding4;
    }
}
