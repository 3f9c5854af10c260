/*
 * Fills a Google Mobile Ads native ad into the ad_unified layout and places it in the native-ad
 * container of the current details screen. If the activity is destroyed, finishing or changing
 * configuration, the ad is destroyed instead of shown. Otherwise each asset view of the inflated
 * NativeAdView is registered. Each optional asset is then filled and shown, or hidden when the ad
 * lacks it. Finally the ad is bound, and the view replaces whatever the matching binding's
 * container held.
 */
package app.util2;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.weltefen.am.R;
import com.weltefen.am.ui.animes.AnimeDetailsActivity;
import com.weltefen.am.ui.moviedetails.MovieDetailsActivity;
import com.weltefen.am.ui.seriedetails.SerieDetailsActivity;
import com.weltefen.am.ui.streaming.StreamingetailsActivity;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.jetbrains.annotations.NotNull;

import java.util.Objects;

import app.ui.binding.AnimeDetailsBinding;
import app.ui.binding.MovieDetailsBinding;
import app.ui.binding.SerieDetailsBinding;
import app.ui.binding.StreamingDetailsBinding;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {

    /**
     * Its class picks the target container; bindings for the other screen types are never read,
     * and an activity of none of the four types leaves the filled view unattached.
     */
    public final Activity activity;
    public final MovieDetailsBinding movieBinding;
    public final SerieDetailsBinding serieBinding;
    public final AnimeDetailsBinding animeBinding;
    public final StreamingDetailsBinding streamingBinding;

    @Override
    public final void onNativeAdLoaded(@NotNull NativeAd nativeAd) {
        Activity activity = this.activity;

        // These three checks gate all rendering; if any of them is true, execution skips to
        // nativeAd.destroy() below.
        if (!activity.isDestroyed() && !activity.isFinishing() && !activity.isChangingConfigurations()) {
            // Inflated with a null parent, so the view has no parent until a container adds it
            // below.
            NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);

            // Registering asset views tells the SDK which view holds which asset; each id must
            // exist in ad_unified, or the requireNonNull calls below throw.
            adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_app_icon));
            adView.setPriceView(adView.findViewById(R.id.ad_price));
            adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
            adView.setStoreView(adView.findViewById(R.id.ad_store));
            adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

            View headlineView = adView.getHeadlineView();
            // Headline and media have no null branch, so a missing view or missing media content
            // fails at once with NullPointerException.
            Objects.requireNonNull(headlineView);
            ((TextView) headlineView).setText(nativeAd.getHeadline());
            MediaView mediaView = adView.getMediaView();
            Objects.requireNonNull(mediaView);

            MediaContent mediaContent = nativeAd.getMediaContent();
            Objects.requireNonNull(mediaContent);
            mediaView.setMediaContent(mediaContent);

            // Optional text assets are hidden with INVISIBLE rather than GONE, so their slot keeps
            // its space and the surrounding layout does not shift.
            if (nativeAd.getBody() == null) {
                View bodyView = adView.getBodyView();
                Objects.requireNonNull(bodyView);
                bodyView.setVisibility(View.INVISIBLE);
            } else {
                View bodyView = adView.getBodyView();
                Objects.requireNonNull(bodyView);
                bodyView.setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            }

            if (nativeAd.getCallToAction() == null) {
                View callToActionView = adView.getCallToActionView();

                Objects.requireNonNull(callToActionView);

                callToActionView.setVisibility(View.INVISIBLE);

            } else {

                View callToActionView = adView.getCallToActionView();

                Objects.requireNonNull(callToActionView);
                callToActionView.setVisibility(View.VISIBLE);
                ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }

            // Unlike the text assets, a missing icon uses GONE, so its space collapses.
            if (nativeAd.getIcon() == null) {
                View iconView = adView.getIconView();

                Objects.requireNonNull(iconView);

                iconView.setVisibility(View.GONE);

            } else {

                View iconView = adView.getIconView();

                Objects.requireNonNull(iconView);

                ((ImageView) iconView).setImageDrawable(nativeAd.getIcon().getDrawable());

                adView.getIconView().setVisibility(View.VISIBLE);
            }

            if (nativeAd.getPrice() == null) {

                View priceView = adView.getPriceView();

                Objects.requireNonNull(priceView);

                priceView.setVisibility(View.INVISIBLE);

            } else {

                View priceView = adView.getPriceView();

                Objects.requireNonNull(priceView);

                priceView.setVisibility(View.VISIBLE);

                ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
            }

            if (nativeAd.getStore() == null) {

                View storeView = adView.getStoreView();

                Objects.requireNonNull(storeView);

                storeView.setVisibility(View.INVISIBLE);

            } else {

                View storeView = adView.getStoreView();

                Objects.requireNonNull(storeView);

                storeView.setVisibility(View.VISIBLE);

                ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
            }

            // getStarRating returns a Double, which is narrowed to float for the RatingBar; for
            // example, 4.5 is passed on as 4.5f.
            if (nativeAd.getStarRating() == null) {

                View starRatingView = adView.getStarRatingView();

                Objects.requireNonNull(starRatingView);

                starRatingView.setVisibility(View.INVISIBLE);

            } else {

                View starRatingView = adView.getStarRatingView();

                Objects.requireNonNull(starRatingView);

                ((RatingBar) starRatingView).setRating((float) nativeAd.getStarRating().doubleValue());

                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }

            if (nativeAd.getAdvertiser() == null) {

                View advertiserView = adView.getAdvertiserView();

                Objects.requireNonNull(advertiserView);

                advertiserView.setVisibility(View.INVISIBLE);

            } else {

                View advertiserView = adView.getAdvertiserView();

                Objects.requireNonNull(advertiserView);

                ((TextView) advertiserView).setText(nativeAd.getAdvertiser());

                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }

            // Binding comes after every asset view is registered and filled, so the SDK sees the
            // completed view.
            adView.setNativeAd(nativeAd);

            if (activity instanceof MovieDetailsActivity) {
                MovieDetailsBinding binding = this.movieBinding;
                // Clearing first means a newly loaded ad replaces the previous one instead of
                // stacking beside it.
                binding.nativeAdContainer.removeAllViews();
                binding.nativeAdContainer.addView(adView);
            } else if (activity instanceof SerieDetailsActivity) {
                SerieDetailsBinding binding = this.serieBinding;
                binding.nativeAdContainer.removeAllViews();
                binding.nativeAdContainer.addView(adView);
            } else if (activity instanceof AnimeDetailsActivity) {
                AnimeDetailsBinding binding = this.animeBinding;
                binding.nativeAdContainer.removeAllViews();
                binding.nativeAdContainer.addView(adView);
            } else if (activity instanceof StreamingetailsActivity) {
                StreamingDetailsBinding binding = this.streamingBinding;
                binding.nativeAdContainer.removeAllViews();
                binding.nativeAdContainer.addView(adView);
            }

            return;
        }

        // Reached only when the activity cannot show the ad; destroying it releases an ad that
        // will never be displayed.
        nativeAd.destroy();
    }

    /**
     * The AppCompatActivity is stored as a plain Activity; bindings map in the order movie,
     * series, anime, streaming.
     */
    public NativeAdLoadedListener(AppCompatActivity activity, MovieDetailsBinding binding, SerieDetailsBinding binding2, AnimeDetailsBinding binding3, StreamingDetailsBinding binding4) {
        super();

        this.activity = (Activity) activity;
        this.movieBinding = binding;
        this.serieBinding = binding2;
        this.animeBinding = binding3;
        this.streamingBinding = binding4;
    }
}
