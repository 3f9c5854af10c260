/*
 * Serves one RecyclerView in two modes. When episodes is set it wins over items for both row count
 * and binding, and a row tap goes through openEpisode to the server dialog and then
 * playAnimeEpisode; otherwise search titles bind and their taps go to ClickDispatcher.
 * EpisodeLinksHandler, the row holder, also carries the actions a fetched title's dialogs call
 * back into: rewarded-ad gating, server lists for streaming, download or web playback, link
 * resolution, casting and the player chooser. Most services are held under several field names,
 * which the constructor, setItems and setSettings always point at the same object.
 */
package app.player.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.weltefen.am.R;
import com.weltefen.am.ui.animes.AnimeDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import app.ads.AdsManager;
import app.data.PlaybackHelper;
import app.dialog.LoadingDialog;
import app.ui.binding.ItemBinding;
import app.ui.dialogs.ClickDispatcher;
import app.ui.dialogs.PlayerOptionClickListener;
import app.util2.DialogHelper;
import app.util2.ViewUtils;
import config.ItemActionCallback;
import helpers.CastHelper;
import links.LinkItem;
import media.AnimeDetails;
import media.MediaItem2;
import repository.MovieRepository;
import settings.AdSettings;
import stream.VideoSource;
import streams.StreamGroup;
import streams.StreamSource;

/**
 * The search screen's list of titles (suggestions, then results); a tap fetches the title and
 * opens it. Built with an anime's season it lists the season's episodes instead: a tap checks the
 * anime's premium gate and offers the episode's servers. The rows' handlers serve the server,
 * player and rewarded-ad dialogs of a fetched title.
 */
public final class EpisodeLinksController extends RecyclerView.Adapter<EpisodeLinksController.EpisodeLinksHandler> {
    /**
     * Search titles, read only while episodes is null.
     */
    public List<MediaItem2> items;
    /**
     * Season episodes; once non-null they replace items in every row and in the count.
     */
    public List<StreamGroup> episodes;
    public Context context;
    /**
     * Set only by setItems.
     */
    public PlaybackHelper playbackHelper;
    /**
     * Both repository fields always hold the same repository.
     */
    public MovieRepository mediaRepository;
    public MovieRepository animeRepository;
    /**
     * authManager and networkContext always hold the same object; openEpisode and playAnimeEpisode
     * pass authManager to d_2.e for their premium checks.
     */
    public ItemActionCallback authManager;
    public ItemActionCallback networkContext;
    /**
     * These five fields always hold one AdSettings, assigned together by setSettings.
     */
    public AdSettings settingsManager;
    public AdSettings settings;
    public AdSettings adSettings;
    public AdSettings settingsProvider;
    public AdSettings configHolder;
    /**
     * tokenManager and token always hold the same AdsManager.
     */
    public AdsManager tokenManager;
    public AdsManager token;
    public String referer;
    /**
     * The anime whose season is listed; its premium flag, id and backdrop feed openEpisode and
     * playAnimeEpisode.
     */
    public MediaItem2 anime;
    public String episode;
    public ArrayList<LinkItem> links;
    public EpisodeLinksHandler linksListener;
    /**
     * Replaced by each resolveHostLinks call.
     */
    public LoadingDialog loadingDialog;
    public LoadingDialog commentHolder;
    public LoadingDialog linksLoader;
    /**
     * Created at most once by RewardAds.prepare; applovinAd then points at the same ad.
     */
    public MaxRewardedAd rewardedAd;
    public MaxRewardedAd applovinAd;
    /**
     * Filled by each successful reloadAd; a failed load leaves the previous ad in place.
     */
    public RewardedAd admobAd;
    public RewardedAd interstitialAd;
    /**
     * An inner class instance, so prepare reads and writes this controller's ad fields and
     * settings.
     */
    public final RewardAds rewardAds = new RewardAds();
    // The anime's season whose episodes are listed: its number, id and name.
    public String seasonNumber;
    public String seasonId;
    public String seasonName;

    /**
     * Leaves every field unset; setItems supplies them for the search list.
     */
    public EpisodeLinksController() {
    }

    /**
     * Season-mode constructor: stores the anime, its season and the services, while the episodes
     * arrive later through submitList.
     */
    public EpisodeLinksController(String animeId, String seasonNumber, String seasonId, String seasonName, SharedPreferences preferences,
                                  ItemActionCallback authManager, AdSettings settingsManager, AdsManager tokenManager, String animeName,
                                  Integer premium, MovieRepository repository, Context context, String poster, MediaItem2 anime,
                                  String genre, String externalId) {
        this.authManager = authManager;
        this.networkContext = authManager;
        this.tokenManager = tokenManager;
        this.token = tokenManager;
        this.mediaRepository = repository;
        this.animeRepository = repository;
        this.context = context;
        this.anime = anime;
        this.seasonNumber = seasonNumber;
        this.seasonId = seasonId;
        this.seasonName = seasonName;
        // Must run before rewardAds.prepare, which reads the rewarded unit id from settings.
        setSettings(settingsManager);
        // The rewarded ad loads ahead, so it is ready when a row asks for it.
        rewardAds.prepare();
    }

    /**
     * One AdSettings under five names, so code reading any of them sees the same settings.
     */
    private void setSettings(AdSettings settings) {
        this.settingsManager = settings;
        this.settings = settings;
        this.adSettings = settings;
        this.settingsProvider = settings;
        this.configHolder = settings;
    }

    /**
     * Replaces the search list and its services and redraws; episodes is left as it is, so a
     * non-null episode list still takes precedence.
     */
    public void setItems(Context context, PlaybackHelper playbackHelper, MovieRepository repository, ItemActionCallback authManager,
                         AdSettings settingsManager, AdsManager tokenManager, List<MediaItem2> items) {
        this.context = context;
        this.playbackHelper = playbackHelper;
        this.mediaRepository = repository;
        this.animeRepository = repository;
        this.authManager = authManager;
        this.networkContext = authManager;
        setSettings(settingsManager);
        this.tokenManager = tokenManager;
        this.token = tokenManager;
        this.items = items;
        notifyDataSetChanged();
    }

    /** The season's episodes. */
    public void submitList(List<StreamGroup> episodes) {
        // Passing null returns the adapter to the search list.
        this.episodes = episodes;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public EpisodeLinksHandler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both modes share one row layout.
        return new EpisodeLinksHandler(ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeLinksHandler holder, int position) {
        // The action button is hidden on every row, whichever mode binds it.
        holder.binding.actionButton.setVisibility(android.view.View.GONE);
        if (episodes != null) {
            StreamGroup episode = episodes.get(position);
            holder.binding.titleText.setText(episode.getName());
            ViewUtils.loadImage(context, holder.binding.posterImage, episode.getImage());
            // A tap runs this episode's premium check and then its server list.
            holder.binding.itemLayout.setOnClickListener(v -> holder.openEpisode(episode));
            return;
        }
        MediaItem2 media = items.get(position);
        // Falls back to the name when the title is null.
        holder.binding.titleText.setText(media.getTitle() != null ? media.getTitle() : media.getName());
        ViewUtils.loadImage(context, holder.binding.posterImage, media.getPosterPath());
        // The tap goes to ClickDispatcher with this holder and the bound title.
        holder.binding.itemLayout.setOnClickListener(new ClickDispatcher(12, holder, media));
    }

    @Override
    public int getItemCount() {
        // Episodes first, then items; with neither set the list is empty.
        return episodes != null ? episodes.size() : items != null ? items.size() : 0;
    }

    /** The rewarded ads of the rows: prepare() loads them. */
    public final class RewardAds {
        /**
         * Creates the AppLovin ad only while none exists and a unit id is configured, casting
         * context to an Activity, so context must be one. Every call then asks the existing ad to
         * load again; with no unit id nothing loads and rewardedAd stays null.
         */
        public void prepare() {
            if (rewardedAd == null && settings.getSettings().getApplovinRewardedUnitId() != null) {
                rewardedAd = MaxRewardedAd.getInstance(settings.getSettings().getApplovinRewardedUnitId(), (android.app.Activity) context);
                applovinAd = rewardedAd;
            }
            if (rewardedAd != null) {
                rewardedAd.loadAd();
            }
        }
    }

    public final class EpisodeLinksHandler extends RecyclerView.ViewHolder {
        public static final int MARKER = 0;
        public static final int INIT_MARKER = 0;
        public static final int initMarker = 0;
        public static final int DEFAULT_TYPE = 0;
        public final ItemBinding binding;
        /**
         * These four fields all reference the enclosing adapter; the static helpers reach its
         * state through controller.
         */
        public final EpisodeLinksController this$0 = EpisodeLinksController.this;
        public final EpisodeLinksController controller = EpisodeLinksController.this;
        public final EpisodeLinksController outer = EpisodeLinksController.this;
        public final EpisodeLinksController owner = EpisodeLinksController.this;

        public EpisodeLinksHandler(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** An episode of the anime: premium animes play for subscribers only. */
        void openEpisode(StreamGroup episode) {
            // Blocks only a premium anime (premium == 1) when d_2.e(authManager) is not 1; a null
            // anime or premium flag lets every user through.
            if (anime != null && anime.getPremium() != null && anime.getPremium() == 1 && androidx.appcompat.widget.d_2.e(authManager) != 1) {
                DialogHelper.showPremiumDialog(context);
                return;
            }
            List<StreamSource> sources = episode.getSources();
            // With no sources a dialog says so instead of showing an empty list.
            if (sources == null || sources.isEmpty()) {
                DialogHelper.showNoStreamDialog(context);
                return;
            }
            // names follows the order of sources, so the dialog's which index picks the matching
            // source.
            String[] names = new String[sources.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = sources.get(i).getServer();
            }
            new AlertDialog.Builder(context).setItems(names, (dialog, which) -> {
                StreamSource source = sources.get(which);
                // Embed value 1 opens the link in EmbedActivity; any other value plays it in the
                // app's player.
                if (source.getEmbed() == 1) {
                    openEmbedLink(source.getLink());
                } else {
                    playAnimeEpisode(episode, source);
                }
            }).show();
        }

        /**
         * The picked server of an anime's episode plays as the anime's episode; a free anime asks a
         * user without premium to watch a rewarded ad first (or go premium), as movies and series do.
         */
        void playAnimeEpisode(StreamGroup episode, StreamSource source) {
            // The playback record combines the anime's id and backdrop with the episode's TMDB id,
            // name, overview and the chosen link, then takes the season fields below.
            AnimeDetails record = new AnimeDetails(anime.getId(), episode.getTmdbId(), anime.getBackdropPath(), episode.getName(),
                    source.getLink(), episode.getOverview());
            record.episodeId = String.valueOf(episode.getId());
            record.episodeNumber = episode.getEpisodeNumber();
            record.episodeName = episode.getName();
            record.episodeTmdb = episode.getTmdbId();
            record.seasonId = seasonId;
            record.seasonsNumber = seasonNumber;
            record.currentSeasons = seasonName;
            // indexOf gives -1 when the episode is not in the current list.
            record.position = episodes.indexOf(episode);
            record.setHls(source.getHls());
            // context must be the AnimeDetailsActivity hosting this list.
            AnimeDetailsActivity activity = (AnimeDetailsActivity) context;
            // A null premium flag counts as 0, a free anime.
            int premium = anime.getPremium() != null ? anime.getPremium() : 0;
            // Plays at once unless all three hold: subscribe mode is 1, the anime is free and
            // d_2.e(authManager) returns 0. For example mode 1, premium 0 and value 0 shows the
            // subscribe sheet, while mode 0 plays immediately.
            if (settings.getSettings().getSubscribeMode() != 1 || premium == 1 || androidx.appcompat.widget.d_2.e(authManager) != 0) {
                AnimeDetailsActivity.startPlayback(activity, source.getLink(), record, null, anime);
                return;
            }
            Dialog dialog = new Dialog(context);
            WindowManager.LayoutParams params = CastHelper.bottomSheet(dialog, R.layout.dialog_subscribe);
            // Watching an ad hands the record, anime and sheet to PlayerOptionClickListener with
            // option 0.
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new PlayerOptionClickListener(activity, record, anime, dialog, 0));
            // Going pro closes the sheet before the premium dialog opens.
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(v -> {
                dialog.dismiss();
                DialogHelper.showPremiumDialog(context);
            });
            dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
            // The layout params from CastHelper.bottomSheet are applied to the window only after
            // show().
            dialog.getWindow().setAttributes(params);
        }

        /**
         * rewardMode0, 1 and 2 forward to streaming, download and web player, matching the action
         * codes startRewardFlow lists.
         */
        public void rewardMode0(MediaItem2 details) {
            startStreaming(details);
        }

        public void rewardMode1(MediaItem2 details) {
            startDownload(details);
        }

        public void rewardMode2(MediaItem2 details) {
            startWebPlayer(details);
        }

        /** The servers of the fetched episode; a pick is played by StreamClickListener. */
        public void startStreaming(MediaItem2 details) {
            // StreamClickListener receives the dialog index, which matches the order serverNames
            // builds.
            new AlertDialog.Builder(context).setItems(serverNames(details), new StreamClickListener(this, details)).show();
        }

        public void startWebPlayer(MediaItem2 details) {
            // Same server list, with picks going to StreamSelectListener.
            new AlertDialog.Builder(context).setItems(serverNames(details), new StreamSelectListener(this, details)).show();
        }

        /** The servers of the fetched episode; the picked one is offered for download. */
        public void startDownload(MediaItem2 details) {
            // Downloads target the first season's first episode, the same one serverNames lists,
            // so which indexes its sources.
            StreamGroup episode = details.getSeasons().get(0).getEpisodes().get(0);
            new AlertDialog.Builder(context).setItems(serverNames(details),
                    (dialog, which) -> ViewUtils.downloadLink(context, episode.getSources().get(which).getLink(), episode, settings)).show();
        }

        private String[] serverNames(MediaItem2 details) {
            // A fetched title carries its episode as seasons[0].episodes[0]; an empty seasons or
            // episodes list throws here.
            List<StreamSource> sources = details.getSeasons().get(0).getEpisodes().get(0).getSources();
            String[] names = new String[sources.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = sources.get(i).getServer();
            }
            return names;
        }

        /** The rewarded ad in front of action ("0" stream, "1" download, "2" web player). */
        public static void startRewardFlow(MediaItem2 details, EpisodeLinksHandler handler, String action) {
            // prepare runs first so the ad exists and a new load is requested; the ad shows only
            // if an earlier load has finished, otherwise a toast reports it is not ready.
            EpisodeLinksController controller = handler.controller;
            controller.rewardAds.prepare();
            if (controller.rewardedAd != null && controller.rewardedAd.isReady()) {
                // The listener gets details, handler and action so the reward can run the chosen
                // action.
                controller.rewardedAd.setListener(new RewardAdListener(details, handler, action));
                controller.rewardedAd.showAd();
            } else {
                Toast.makeText(controller.context, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
            }
        }

        /** Loads the next AdMob rewarded ad. */
        public void reloadAd() {
            // Loads with the AdMob rewarded unit id from settings; only a successful load is
            // handled.
            RewardedAd.load(context, settings.getSettings().getRewardedUnitId(), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                @Override
                public void onAdLoaded(RewardedAd ad) {
                    admobAd = ad;
                }
            });
        }

        public void openEmbedLink(String link) {
            // EmbedActivity is named by its class string and gets the link as the "link" extra.
            context.startActivity(new Intent().setClassName(context, "com.weltefen.am.ui.player.activities.EmbedActivity").putExtra("link", link));
        }

        /** Resolves a supported host's page to its links, then plays the first. */
        public void resolveHostLinks(MediaItem2 media, int position, VideoSource video) {
            // Each call builds a new LoadingDialog whose listener is set before load starts.
            loadingDialog = new LoadingDialog(context);
            loadingDialog.listener = new LoadingDialog.OptionHolder() {
                @Override
                public void onSuccess(ArrayList<LinkItem> found, boolean multi) {
                    // Plays the first resolved link with the movie and its video source; found
                    // must not be empty.
                    ViewUtils.launch(context, found.get(0).url, media, video);
                }

                @Override
                public void onError() {
                    // On failure a short toast is shown and nothing plays.
                    Toast.makeText(context, "قم بتجربة سيرفر أخر", Toast.LENGTH_SHORT).show();
                }
            };
            // Extraction starts from the video's link.
            loadingDialog.load(video.getLink());
        }

        public void startCasting(MediaItem2 media, String url) {
            // Casts url with the title onto the current cast session from CastHelper; startCast,
            // castStream and castEpisode all forward here.
            ViewUtils.castLink(CastHelper.getCastSession(context), url, media.getTitle());
        }

        public void startCast(MediaItem2 media, String url) {
            startCasting(media, url);
        }

        public void castStream(MediaItem2 media, String url) {
            startCasting(media, url);
        }

        public void castEpisode(MediaItem2 media, String url) {
            startCasting(media, url);
        }

        /** The movie's video at position in the player app the user picks. */
        public void openWithPlayerChooser(MediaItem2 media, int position, VideoSource video) {
            // Items 0 to 2 hand the link through ViewUtils to the three external players listed;
            // any other pick, the fourth item named after the app, plays it in the app via
            // playStream.
            new AlertDialog.Builder(context).setItems(new String[]{"VLC", "MX Player", "Web Video Caster", context.getString(R.string.app_name)},
                    (dialog, which) -> {
                        if (which == 0) {
                            ViewUtils.openInVlc(context, video.getLink(), media, settings);
                        } else if (which == 1) {
                            ViewUtils.streamEpisodeInMx(context, video.getLink(), media, settings);
                        } else if (which == 2) {
                            ViewUtils.streamMovieInWebCast(context, video.getLink(), media, settings);
                        } else {
                            playStream(media, position, video);
                        }
                    }).show();
        }

        public void playStream(MediaItem2 media, int position, VideoSource video) {
            // Launches the app's player with the video source, which the url-only overloads pass
            // as null.
            ViewUtils.launch(context, video.getLink(), media, video);
        }

        /**
         * Another entry to the same launch.
         */
        public void playSource(MediaItem2 media, int position, VideoSource video) {
            playStream(media, position, video);
        }

        /**
         * Url-only form with no video source; playEpisode, openPlayer, openStreamPlayer,
         * startPlayer, openInPlayer and openLink all forward here.
         */
        public void playStream(MediaItem2 media, String url, String title) {
            ViewUtils.launch(context, url, media, null);
        }

        public void playEpisode(MediaItem2 media, String url, String title) {
            playStream(media, url, title);
        }

        /**
         * Static entry for callers holding only a handler.
         */
        public static void playEpisode(EpisodeLinksHandler handler, MediaItem2 media, String url, String title) {
            handler.playStream(media, url, title);
        }

        public void openPlayer(MediaItem2 media, String url, String title) {
            playStream(media, url, title);
        }

        public void openStreamPlayer(MediaItem2 media, String url, String title) {
            playStream(media, url, title);
        }

        public void startPlayer(MediaItem2 media, String url, String title) {
            playStream(media, url, title);
        }

        public void openInPlayer(MediaItem2 media, String url, String title) {
            playStream(media, url, title);
        }

        public void openLink(MediaItem2 media, String url, String title) {
            playStream(media, url, title);
        }

        /** The extracted links: the first plays. */
        public void handleLinks(List<LinkItem> found) {
            // Plays the first extracted link against the listed anime rather than a fetched title;
            // found must not be empty.
            ViewUtils.launch(context, found.get(0).url, anime, null);
        }

        public static void showDownloadOptions(EpisodeLinksHandler handler, MediaItem2 media, String url, String server) {
            // Downloads url for media with the controller's settings.
            ViewUtils.downloadLink(handler.controller.context, url, media, handler.controller.settings);
        }

        /**
         * Holds only its enclosing handler, under three names.
         */
        public final class EpisodeDownloadHandler {
            public final EpisodeLinksHandler handler = EpisodeLinksHandler.this;
            public final EpisodeLinksHandler val$b = EpisodeLinksHandler.this;
            public final EpisodeLinksHandler outer = EpisodeLinksHandler.this;
        }

        /** The extractor's listener for the picked server of a fetched episode: the first link plays. */
        public static class EpisodeVlcHandler implements LoadingDialog.OptionHolder {
            /**
             * handler and this$1 always reference the same row handler.
             */
            public final EpisodeLinksHandler handler;
            public final MediaItem2 details;
            public final EpisodeLinksHandler this$1;

            public EpisodeVlcHandler(EpisodeLinksHandler handler, MediaItem2 details) {
                this.handler = handler;
                this.this$1 = handler;
                this.details = details;
            }

            @Override
            public void onSuccess(ArrayList<LinkItem> found, boolean multi) {
                // The first extracted link plays with the fetched title; found must not be empty.
                handler.playStream(details, found.get(0).url, details.getTitle());
            }

            @Override
            public void onError() {
                // Failure shows a short toast from the adapter's context.
                Toast.makeText(handler.controller.context, "قم بتجربة سيرفر أخر", Toast.LENGTH_SHORT).show();
            }
        }

        public final class EpisodeServerHandler {
            public final EpisodeLinksHandler parent = EpisodeLinksHandler.this;
            public final EpisodeLinksHandler this$1 = EpisodeLinksHandler.this;
        }

        public final class EpisodeStreamHandler {
            public final EpisodeLinksHandler handler = EpisodeLinksHandler.this;
        }

        public final class EpisodeSubtitleHandler {
            public final EpisodeLinksHandler handler = EpisodeLinksHandler.this;
            public final EpisodeLinksHandler val$b = EpisodeLinksHandler.this;
        }

        /**
         * Same playback and error handling as EpisodeVlcHandler.
         */
        public static final class EpisodeHolderHandler extends EpisodeVlcHandler {
            public EpisodeHolderHandler(EpisodeLinksHandler handler, MediaItem2 details) {
                super(handler, details);
            }
        }

        public final class LinkOptionHandler {
            public final EpisodeLinksHandler handler = EpisodeLinksHandler.this;
        }

        public final class LinksLoadedCallback {
            public final EpisodeLinksHandler owner = EpisodeLinksHandler.this;
        }

        public final class EpisodeLinkSelector {
            public final EpisodeLinksHandler handler = EpisodeLinksHandler.this;
        }

        public final class StreamOwner {
            public final EpisodeLinksHandler handler = EpisodeLinksHandler.this;
        }
    }

    /** An episode row as the download dialogs name it: a picked video is downloaded. */
    public final class SourceSelectionHandler extends RecyclerView.ViewHolder {
        public final EpisodeLinksController owner = EpisodeLinksController.this;

        public SourceSelectionHandler(android.view.View view) {
            super(view);
        }

        public void startDownload(StreamGroup episode, int position) {
            // position indexes the episode's videos, and the link downloads with settingsManager,
            // the same AdSettings as settings.
            ViewUtils.downloadLink(context, episode.getVideos().get(position).getLink(), episode, settingsManager);
        }
    }
}
