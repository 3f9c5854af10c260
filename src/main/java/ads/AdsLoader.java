package ads;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.unity3d.services.banners.BannerView;

import app.ui.binding.AnimeDetailsBinding;
import app.ui.binding.MovieDetailsBinding;
import app.ui.binding.SerieDetailsBinding;
import app.ui.binding.StreamingDetailsBinding;
import app.util2.BannerListener;
import settings.AdSettings;

/**
 * Loads the banner of a details screen into the screen's banner container; BannerListener shows
 * the container once the banner is in. A screen shown from the cache gets no banner.
 */
public final class AdsLoader {

    public AdsLoader(AdSettings settings, AppCompatActivity activity, boolean fromCache) {
        if (fromCache) {
            return;
        }
        ViewDataBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        MovieDetailsBinding movie = binding instanceof MovieDetailsBinding ? (MovieDetailsBinding) binding : null;
        SerieDetailsBinding serie = binding instanceof SerieDetailsBinding ? (SerieDetailsBinding) binding : null;
        AnimeDetailsBinding anime = binding instanceof AnimeDetailsBinding ? (AnimeDetailsBinding) binding : null;
        StreamingDetailsBinding streaming = binding instanceof StreamingDetailsBinding ? (StreamingDetailsBinding) binding : null;
        FrameLayout container = movie != null ? movie.bannerContainer : serie != null ? serie.bannerContainer
                : anime != null ? anime.bannerContainer : streaming != null ? streaming.bannerContainer : null;
        if (container == null) {
            return;
        }
        BannerView banner = new BannerView(activity);
        banner.setListener(new BannerListener(activity, movie, serie, anime, streaming));
        container.addView(banner);
        banner.load();
    }
}
