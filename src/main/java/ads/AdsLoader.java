/*
 * Reads the data binding of the activity's content root and keeps whichever of the four details
 * bindings it is. It adds a banner view to that binding's banner container and loads it. The
 * settings' default network then picks the native ad loader, and the bindings are handed to the
 * listeners that place the ad. All the work runs in the constructor, so the activity's layout has
 * to be set before an AdsLoader is built.
 */
package ads;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.unity3d.services.banners.BannerView;
import com.weltefen.am.R;
import com.weltefen.am.ui.animes.AnimeDetailsActivity;

import app.ui.binding.AnimeDetailsBinding;
import app.ui.binding.MovieDetailsBinding;
import app.ui.binding.SerieDetailsBinding;
import app.ui.binding.StreamingDetailsBinding;
import app.ui.dialogs.AnimeNativeAdListener;
import app.util2.BannerListener;
import app.util2.NativeAdInserter;
import app.util2.NativeAdLoadedListener;
import settings.AdSettings;

/**
 * Loads the banner of a details screen into the screen's banner container; BannerListener shows
 * the container once the banner is in. The native ad of the default network (AdMob or AppLovin)
 * goes into the screen's native ad container. A screen shown from the cache gets no ads.
 */
public final class AdsLoader {

    public AdsLoader(AdSettings settings, AppCompatActivity activity, boolean fromCache) {
        if (fromCache) {
            return;
        }
        // The content view's first child is the layout root. getBinding returns the binding
        // attached to it, or null when that layout was not inflated through data binding, in which
        // case all four casts below yield null.
        ViewDataBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // At most one of these four is non-null. All four go to the listeners, each possibly null,
        // so they can work with whichever screen this is.
        MovieDetailsBinding movie = binding instanceof MovieDetailsBinding ? (MovieDetailsBinding) binding : null;
        SerieDetailsBinding serie = binding instanceof SerieDetailsBinding ? (SerieDetailsBinding) binding : null;
        AnimeDetailsBinding anime = binding instanceof AnimeDetailsBinding ? (AnimeDetailsBinding) binding : null;
        StreamingDetailsBinding streaming = binding instanceof StreamingDetailsBinding ? (StreamingDetailsBinding) binding : null;
        FrameLayout container = movie != null ? movie.bannerContainer : serie != null ? serie.bannerContainer
                : anime != null ? anime.bannerContainer : streaming != null ? streaming.bannerContainer : null;
        // A screen whose binding is none of the four gets neither a banner nor a native ad,
        // because this return comes before the native ad code.
        if (container == null) {
            return;
        }
        BannerView banner = new BannerView(activity);
        banner.setListener(new BannerListener(activity, movie, serie, anime, streaming));
        container.addView(banner);
        banner.load();
        // The network name is compared with string resources. A value that matches neither,
        // including null, loads no native ad at all.
        String network = settings.getSettings().getDefaultNetworkAds();
        if (activity.getString(R.string.applovin).equals(network)) {
            MaxNativeAdLoader loader = new MaxNativeAdLoader(settings.getSettings().getApplovinNativeUnitId(), activity);
            // The anime screen keeps the loader in its own field and gets its own listener. Every
            // other screen uses NativeAdInserter, which is handed the loader directly.
            if (activity instanceof AnimeDetailsActivity) {
                ((AnimeDetailsActivity) activity).nativeAdLoader = loader;
                loader.setNativeAdListener(new AnimeNativeAdListener((AnimeDetailsActivity) activity));
            } else {
                loader.setNativeAdListener(new NativeAdInserter(loader, activity, movie, serie, anime, streaming));
            }
            loader.loadAd();
        } else if (activity.getString(R.string.admob).equals(network)) {
            // The AdMob request is a default AdRequest with nothing added. The loaded native ad
            // goes to NativeAdLoadedListener.
            new AdLoader.Builder(activity, settings.getSettings().getAdmobNativeUnitId())
                    .forNativeAd(new NativeAdLoadedListener(activity, movie, serie, anime, streaming)).build()
                    .loadAd(new AdRequest.Builder().build());
        }
    }
}
