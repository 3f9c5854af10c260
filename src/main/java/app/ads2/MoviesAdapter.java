/*
 * A paged RecyclerView adapter for items shown inside the player. Binding a row loads its poster,
 * prepares the default network's interstitial once per adsLoaded cycle, and wires the row click.
 * The holder's bind, reached through playMedia, saves the player's history and state and fetches
 * the item's details off the main thread. It then reads the first season's first episode and first
 * source. Depending on that source's flags, it opens EmbedActivity, resolves the link through a
 * LoadingDialog, or starts playback directly. adsLoaded, currentStream, selectedSubtitle and
 * downloadManager are adapter state shared by these steps.
 */
package app.ads2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.weltefen.am.R;
import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;
import com.weltefen.am.ui.player.activities.EmbedActivity;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;
import com.vungle.warren.Vungle;

import settings.AdSettings;
import app.ads.AdsManager;
import config.ItemActionCallback;
import app.media.StreamItem;
import app.player.callbacks.VungleEmptyLoadCallback;
import app.model2.ProductionCompany;
import repository.MovieRepository;
import app.data.PlaybackHelper;
import app.ui.binding.RowPlayerMoviesBinding;
import app.dialog.LoadingDialog;
import app.ui.dialogs.MovieClickListener;
import app.util2.AppConstants;
import app.util2.ViewUtils;
import playback.MoviePlayerState;

import org.jetbrains.annotations.NotNull;
import media.MediaItem2;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class MoviesAdapter extends PagedListAdapter<MediaItem2, RecyclerView.ViewHolder> {

    /**
     * Set by the detail handler to the name of the last production company of the fetched item,
     * then passed into the StreamItem for direct playback.
     */
    public String selectedSubtitle;

    /**
     * The last StreamItem built for direct playback, handed straight to startPlayback.
     */
    public StreamItem currentStream;

    public final ItemActionCallback prefs;

    /**
     * A new LoadingDialog is made for each resolvable source, and its listener receives the
     * episode fields.
     */
    public LoadingDialog downloadManager;

    // Ads are set up once, until the list or a row is detached again
    public boolean adsLoaded = false;

    /**
     * Cast back to EasyPlexMainPlayer for AppLovin, IronSource, Appodeal, player state and
     * playback, so it must be that activity.
     */
    public final Context context;

    public MaxInterstitialAd maxInterstitialAd;

    public Interstitial interstitialAd;

    public final AdsManager remoteConfig;

    /**
     * Supplies the default ad network, the ad ids and keys, and the worker tag id used for
     * resolvable sources.
     */
    public final AdSettings settingsProvider;

    /**
     * The player activity whose loading view bind hides.
     */
    public final EasyPlexMainPlayer dataSource;

    /**
     * Supplies the api used for the detail fetch and the settings that hold the api token.
     */
    public final MovieRepository repository;

    public final PlaybackHelper analytics;


    public MoviesAdapter(EasyPlexMainPlayer context, EasyPlexMainPlayer tvShowDetailsFragment, ItemActionCallback preference, AdSettings settingsProvider, AdsManager remoteConfig, MovieRepository repository, PlaybackHelper analytics) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.dataSource = tvShowDetailsFragment;
        this.prefs = preference;
        this.settingsProvider = settingsProvider;
        this.remoteConfig = remoteConfig;
        this.repository = repository;
        this.analytics = analytics;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RowPlayerMoviesBinding binding = RowPlayerMoviesBinding.inflate(layoutInflater, parent, false);
        return new MoviesViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MoviesViewHolder holder = (MoviesViewHolder) viewHolder;
        MediaItem2 item = getItem(position);
        MoviesAdapter adapter = holder.getAdapter();
        RowPlayerMoviesBinding binding = holder.binding;
        ViewUtils.loadImage(adapter.context, binding.poster, item.getPoster());
        // Ad setup runs only while adsLoaded is false; the holder's bind and both detach callbacks
        // clear it.
        if (!adapter.adsLoaded) {
            AdSettings adSettings = adapter.settingsProvider;
            String defaultNetwork = adSettings.getSettings().getDefaultNetworkAds();
            Context playerContext = adapter.context;
            if (playerContext.getString(R.string.vungle).equals(defaultNetwork)) {
                Vungle.loadAd(adSettings.getSettings().getVungleInterstitialId(), new VungleEmptyLoadCallback());
            } else if (playerContext.getString(R.string.applovin).equals(defaultNetwork)) {
                adapter.maxInterstitialAd = new MaxInterstitialAd(adSettings.getSettings().getApplovinInterstitialUnitId(), (EasyPlexMainPlayer) playerContext);
                adapter.maxInterstitialAd.loadAd();
            } else if (playerContext.getString(R.string.appnext).equals(defaultNetwork)) {
                Appnext.init(playerContext);
                adapter.interstitialAd = new Interstitial(playerContext, adSettings.getSettings().getAppnextPlacementId());
                adapter.interstitialAd.loadAd();
            } else if (playerContext.getString(R.string.ironsource).equals(defaultNetwork) && adSettings.getSettings().getIronsourceAppKey() != null) {
                IronSource.init((EasyPlexMainPlayer) playerContext, adSettings.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
                IronSource.loadInterstitial();
            } else if (playerContext.getString(R.string.appodeal).equals(defaultNetwork) && adSettings.getSettings().getAppodealAppKey() != null) {
                Appodeal.initialize((EasyPlexMainPlayer) playerContext, adSettings.getSettings().getAppodealAppKey(), Appodeal.INTERSTITIAL);
            }
            adapter.adsLoaded = true;
        }
        binding.rootLayout.setOnClickListener(new MovieClickListener(12, holder, item));
    }

    public final class MoviesViewHolder extends RecyclerView.ViewHolder {

        public static final int flag = 0;
        public final MoviesAdapter adapter = MoviesAdapter.this;
        public final MoviesAdapter this$0 = MoviesAdapter.this;
        public final RowPlayerMoviesBinding binding;

        public MoviesViewHolder(RowPlayerMoviesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Switches the player to the item. It clears adsLoaded, hides the loading view, and saves
         * the watch history and playback state of what was playing. Then it fetches the item's
         * details and chooses how to play them.
         */
        public final void bind(MediaItem2 item) {
            getAdapter().adsLoaded = false;
            ((EasyPlexMainPlayer) getAdapter().dataSource).binding.loadingView.setVisibility(View.GONE);
            ((EasyPlexMainPlayer) getAdapter().context).saveWatchHistory();
            ((EasyPlexMainPlayer) getAdapter().context).savePlaybackState();
            MovieRepository repository = getAdapter().repository;
            // The fetch runs on the io scheduler and delivers on the main thread, because the
            // handlers below touch views, toasts and activities.
            repository.api.getAnimeDetail(item.getId(), repository.settings.getSettings().getApiToken()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<MediaItem2>() {
                @Override
                public final void onSubscribe(@NotNull Disposable d) {

                }

                @Override
                @SuppressLint("StaticFieldLeak")
                public final void onNext(@NotNull MediaItem2 item) {


                    // Every value below comes from the first season, its first episode, and that
                    // episode's first source.
                    String Season = String.valueOf(item.getSeasons().get(0).getId());
                    Integer slugly = android.support.v4.media.session.e_2.h(item.getSeasons().get(0).getEpisodes().get(0));
                    String idSlug = item.getSeasons().get(0).getEpisodes().get(0).getName();
                    // Quality and filmLink both hold the episode id as text; ServerName and
                    // replacedImdb both hold the season number.
                    String Quality = String.valueOf(item.getSeasons().get(0).getEpisodes().get(0).getId());
                    String ServerName = (item.getSeasons().get(0).getSeasonNumber());
                    String replacedImdb = (item.getSeasons().get(0).getSeasonNumber());
                    String filmLink = String.valueOf(item.getSeasons().get(0).getEpisodes().get(0).getId());
                    String PosterImage = (item.getSeasons().get(0).getEpisodes().get(0).getStillPath());
                    String embed = ((item.getSeasons().get(0).getEpisodes().get(0).getSources().get(0).getServer()));
                    // Season number 2, episode number 5 and name Pilot give S02E5 : Pilot.
                    String EpisodeName = "S0" + ServerName + "E" + (item.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber()) + " : " + (item.getSeasons().get(0).getEpisodes().get(0).getName());
                    String linker = (item.getSeasons().get(0).getEpisodes().get(0).getSources().get(0).getLink());
                    // The player's current media source, read through its MoviePlayerState,
                    // travels with the new stream.
                    String mediaUrls = ((MoviePlayerState) ((EasyPlexMainPlayer) getAdapter().context).getPlayerState()).getMediaSource();
                    Integer episodeNumber = Integer.valueOf(item.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber());
                    // The number of episodes in the first season.
                    Integer TotalEpiosdes = item.getSeasons().get(0).getEpisodes().size();
                    int download = (item.getSeasons().get(0).getEpisodes().get(0).getSources().get(0).getDownload());
                    // A non-numeric or null vote average counts as 0.
                    float imdbRating;
                    try {
                        imdbRating = Float.parseFloat(item.getSeasons().get(0).getEpisodes().get(0).getVoteAverage());
                    } catch (NumberFormatException | NullPointerException e) {
                        imdbRating = 0f;
                    }
                    int size_mb = (item.getSeasons().get(0).getEpisodes().get(0).getSources().get(0).getSizeMb());
                    String size = (item.getSeasons().get(0).getEpisodes().get(0).getSources().get(0).getSize());
                    String VideoHeight = (item.getSeasons().get(0).getEpisodes().get(0).getSources().get(0).getVideoHeight());

                    // Only the last company's name survives the loop; an empty list leaves the
                    // previous value in place.
                    for (ProductionCompany name : item.getProductionCompanies()) {
                        getAdapter().selectedSubtitle = name.getName();
                    }

                    // An embed flag of 1 takes priority over the resolvable flag. Only the source
                    // link is passed to EmbedActivity, under the key link.
                    if ((item.getSeasons().get(0).getEpisodes().get(0).getSources().get(0).getEmbed() == 1)) {

                        Intent intent = new Intent(getAdapter().context, EmbedActivity.class);
                        intent.putExtra("link", linker);
                        getAdapter().context.startActivity(intent);

                    } else if ((item.getSeasons().get(0).getEpisodes().get(0).getSources().get(0).getResolvable() == 1)) {

                        getAdapter().downloadManager = new LoadingDialog(getAdapter().context);

                        // The static resolverKey changes only for a non-empty worker tag id, so
                        // otherwise it keeps its earlier value. resolverBase is set every time.
                        if (getAdapter().settingsProvider.getSettings().getWorkerTagId() != null && !getAdapter().settingsProvider.getSettings().getWorkerTagId().isEmpty()) {
                            LoadingDialog.resolverKey = getAdapter().settingsProvider.getSettings().getWorkerTagId();
                        }

                        LoadingDialog.resolverBase = AppConstants.googleClientId;
                        // The listener carries every episode field and is set before load starts.
                        getAdapter().downloadManager.listener = new EpisodeLinkListener(MoviesViewHolder.this, embed, EpisodeName, PosterImage, slugly, ServerName, filmLink, Season, idSlug, replacedImdb, Quality, download, mediaUrls, episodeNumber, TotalEpiosdes, imdbRating, size, VideoHeight, size_mb);

                        getAdapter().downloadManager.load(linker);
                    } else {

                        // With neither flag set, an anime StreamItem is built directly and
                        // playback starts. A null runtime stays null.
                        getAdapter().currentStream = StreamItem.create(item.getId(), null, embed, "anime", EpisodeName, linker, PosterImage, null, slugly, ServerName, filmLink, Season, idSlug, replacedImdb, null, Quality, item.getRuntime() == null ? null : Integer.valueOf(item.getRuntime()), download, null, mediaUrls, episodeNumber, TotalEpiosdes, getAdapter().selectedSubtitle, item.getTitle(), imdbRating, size, VideoHeight, size_mb);
                        ((EasyPlexMainPlayer) getAdapter().context).startPlayback(getAdapter().currentStream);
                    }


                }

                @Override
                public final void onError(Throwable e) {
                    // Any fetch error shows a short toast, and nothing plays; adsLoaded stays
                    // cleared.
                    Toast.makeText(getAdapter().context, R.string.player_error, Toast.LENGTH_SHORT).show();
                }

                @Override
                public final void onComplete() {

                }
            });

        }

        final MoviesAdapter getAdapter() {
            return MoviesAdapter.this;
        }

        /** Plays item (the ad shown before it is over). */
        public final void playMedia(MediaItem2 item) {
            bind(item);
        }

    }

    /**
     * Two rows are the same item when their ids are equal, and their contents are unchanged when
     * equals holds.
     */
    public static final DiffUtil.ItemCallback<MediaItem2> DIFF_CALLBACK = new DiffUtil.ItemCallback<MediaItem2>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(MediaItem2 oldItem, @NotNull MediaItem2 newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(MediaItem2 oldItem, MediaItem2 newItem) {
            return oldItem.getId().equals(newItem.getId());
        }
    };

    /**
     * Leaving the RecyclerView clears the flag, drops the Appnext interstitial and destroys all
     * three Appodeal ad types.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        adsLoaded = false;
        interstitialAd = null;
        Appodeal.destroy(Appodeal.BANNER);
        Appodeal.destroy(Appodeal.INTERSTITIAL);
        Appodeal.destroy(Appodeal.REWARDED_VIDEO);
    }

    /**
     * Fires whenever a row leaves the window, so scrolling alone resets ad setup for the next
     * bind, with the same cleanup as above.
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        adsLoaded = false;
        interstitialAd = null;
        Appodeal.destroy(Appodeal.BANNER);
        Appodeal.destroy(Appodeal.INTERSTITIAL);
        Appodeal.destroy(Appodeal.REWARDED_VIDEO);
    }


}
