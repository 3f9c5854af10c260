/*
 * Pages a genre's movies into the player's panel as poster rows. A tap, or a close or result from
 * the interstitial and recommendation callbacks, ends in playItem, which either shows the premium
 * dialog or hides the episodes panel and plays the item in the player.
 */
package app.ads2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;

import app.ads.AdsManager;
import app.ui.binding.RowPlayerMoviesBinding;
import app.util2.DialogHelper;
import app.util2.ViewUtils;
import config.ItemActionCallback;
import media.MediaItem2;
import repository.MovieRepository;
import settings.AdSettings;

/**
 * The movies of a genre in the player's panel; a tap plays one (premium titles need a premium
 * user).
 */
public final class RecommendationsHost extends PagedListAdapter<MediaItem2, RecommendationsHost.NotificationHandler> {
    public final EasyPlexMainPlayer context;
    public final EasyPlexMainPlayer playerController;
    public final ItemActionCallback authManager;
    public final AdSettings adSettings;
    public final AdSettings configProvider;
    public final AdsManager tokenManager;
    public final MovieRepository mediaRepository;
    public MaxInterstitialAd appLovinAd;
    public MaxInterstitialAd maxInterstitialAd;
    public Interstitial appnextAd;

    public RecommendationsHost(EasyPlexMainPlayer context, EasyPlexMainPlayer playerController, ItemActionCallback authManager, AdSettings adSettings, AdsManager tokenManager, MovieRepository mediaRepository) {
        // Reuses MoviesAdapter's diff callback to tell items apart.
        super(MoviesAdapter.DIFF_CALLBACK);
        this.context = context;
        this.playerController = playerController;
        this.authManager = authManager;
        this.adSettings = adSettings;
        // configProvider and adSettings are the same object.
        this.configProvider = adSettings;
        this.tokenManager = tokenManager;
        this.mediaRepository = mediaRepository;
    }

    @Override
    public NotificationHandler onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NotificationHandler(RowPlayerMoviesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(NotificationHandler holder, int position) {
        MediaItem2 item = getItem(position);
        // Null items are placeholders of the paged list; the bind stops there.
        if (item == null) {
            return;
        }
        ViewUtils.loadImage(context, holder.binding.poster, item.getPosterPath());
        // The click plays the item bound now, not one looked up again by position.
        holder.binding.rootLayout.setOnClickListener(v -> playItem(this, item));
    }

    public static void playItem(RecommendationsHost host, MediaItem2 item) {
        // Stops only when premium is exactly 1 and the call on authManager returns 0; a null
        // premium or any other value plays.
        if (item.getPremium() != null && item.getPremium() == 1 && androidx.appcompat.widget.d_2.e(host.authManager) == 0) {
            DialogHelper.showPremiumDialog(host.context);
            return;
        }
        // The panel is hidden before the item starts, on every path that plays.
        host.playerController.binding.episodesPanel.setVisibility(android.view.View.GONE);
        host.playerController.playFromDetails(item);
    }

    public final class NotificationHandler extends RecyclerView.ViewHolder {
        public static final int DEFAULT_TYPE = 0;
        public final RecommendationsHost outer = RecommendationsHost.this;
        /**
         * this$0 and outer both name the owning adapter; the callbacks use either.
         */
        public final RecommendationsHost this$0 = RecommendationsHost.this;
        public final RowPlayerMoviesBinding binding;

        public NotificationHandler(RowPlayerMoviesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
