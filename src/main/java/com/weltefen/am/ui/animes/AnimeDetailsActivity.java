/*
 * onCreate reads the MediaItem2 from the intent, asks AnimeViewModel to fetch it, and renders it
 * in onLoadToUi once mediaItem emits, wiring the favourite, trailer, rating, comments and report
 * buttons. Episodes play through startPlayer, which picks a link, and startPlayback, which builds
 * the StreamItem handed to the player. The ad paths end in onRewardGranted, which calls
 * startPlayer. One AdMob rewarded ad is kept preloaded: it is cleared once shown and reloaded at
 * once. Comments and reports use dialogs whose results come back through view-model LiveData
 * observed with this activity as owner.
 */
package com.weltefen.am.ui.animes;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.weltefen.am.R;
import com.weltefen.am.ui.viewmodels.AnimeViewModel;

import app.adapters.CastAdapter;
import app.ads.AdsManager;
import app.data.PlaybackHelper;
import app.dialog.LoadingDialog;
import app.media.StreamItem;
import app.model.season.Season;
import app.player.listeners.EpisodeLinksController;
import app.ui.binding.AnimeDetailsBinding;
import app.ui.dialogs.ActionDispatcher;
import app.ui.dialogs.AnimeSeasonSelectionListener;
import app.ui.dialogs.ClickDispatcher2;
import app.ui.dialogs.CommentsObserver;
import app.ui.dialogs.LiveDataObserverDispatcher;
import app.ui.dialogs.LiveDataObserverDispatcher2;
import app.ui.dialogs.MultiActionClickListener;
import app.ui.dialogs.RatingSubmitListener;
import app.ui.dialogs.ScrollColorListener;
import app.util2.DialogHelper;
import app.util2.ViewUtils;
import comments.CommentsAdapter;
import config.ItemActionCallback;
import helpers.CastHelper;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import media.AnimeDetails;
import media.MediaItem2;
import repository.MovieRepository;
import responses.CommentsResponse;
import settings.AdSettings;
import streams.StreamGroup;

/**
 * Details screen for one anime, opened with the "movie" extra: the details come through the view
 * model, the season spinner lists each season's episodes (AnimeSeasonSelectionListener), and an
 * episode plays once its link is resolved, behind the rewarded-ad gate.
 */
public class AnimeDetailsActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public static final int REQUEST_CODE = 0;
    public static final int DEFAULT_REQUEST = 0;
    public static final int MARKER = 0;
    public static final int flag = 0;
    public static int rewardCounter;

    /**
     * Not assigned in this class: it must be set before onCreate reaches the view-model lookup.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public AdSettings settingsManager;
    // settingsManager, under the name the external-player sheets use.
    public AdSettings sessionProvider;
    public ItemActionCallback authManager;
    public AdsManager tokenManager;
    public SharedPreferences sharedPreferences;
    public MovieRepository repository;
    /**
     * onLoadToUi asks this field's api, not repository's, for the online favourite state.
     */
    public MovieRepository mediaRepository;
    /**
     * Used for its dao's exists lookup by numeric id when online favourites are off or no access
     * token is held.
     */
    public PlaybackHelper favoritesRepository;

    public AnimeDetailsBinding binding;
    public Context context;
    public AnimeViewModel animeViewModel;
    public MediaItem2 anime;
    /**
     * Holds the last state passed to showFavorite.
     */
    public boolean isFavorite;
    public String mediaGenre;
    /**
     * The only input of checkAllDataLoaded, which shows or hides the episode list from it.
     */
    public boolean episodesLoaded;
    public EpisodeLinksController episodeAdapter;
    public CastAdapter commentAdapter;
    /**
     * Built once per activity, so each opening of the comments sheet reuses it and replaces its
     * commentListener.
     */
    public final CommentsAdapter commentsAdapter = new CommentsAdapter();
    /**
     * At most one loaded AdMob rewarded ad; null while none has loaded and right after one is
     * shown.
     */
    public RewardedAd rewardedAd;
    public MaxAd nativeAd;
    public MaxNativeAdLoader nativeAdLoader;
    public IntroductoryOverlay introductoryOverlay;
    // The progress shown while an episode's link is resolved.
    public Dialog dialog;
    public LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.anime_details);
        context = this;
        // The screen requires this extra: anime.getId() is called below with no null check.
        anime = getIntent().getParcelableExtra("movie");
        // A provider scoped to this activity returns the same AnimeViewModel across configuration
        // changes.
        animeViewModel = new ViewModelProvider(this, viewModelFactory).get(AnimeViewModel.class);
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollColorListener(this, anime));
        // Observed with this activity as owner, so updates stop once it is destroyed; the fetch
        // started next arrives here.
        animeViewModel.mediaItem.observe(this, this::onLoadToUi);
        animeViewModel.searchAnime(anime.getId());
        // Started early so an ad can be ready by the time an episode is chosen.
        loadRewardedAd();
        // Users without premium get the banner and the native ad.
        if (androidx.appcompat.widget.d_2.e(authManager) != 1) {
            new ads.AdsLoader(settingsManager, this, false);
        }
    }

    /** Shows one loaded anime: its details, seasons, related titles and favourite state. */
    private void onLoadToUi(MediaItem2 media) {
        // A null emission is ignored and the screen keeps what it shows.
        if (media == null) {
            return;
        }
        // The fetched item replaces the one from the intent, so later reads of anime see it.
        anime = media;
        binding.textName.setText(media.getName());
        binding.textOverview.setText(media.getOverview());
        if (media.getBackdropPath() != null) {
            ViewUtils.loadImage(this, binding.imagePoster, media.getBackdropPath());
        }
        if (media.getGenres() != null && !media.getGenres().isEmpty()) {
            // Only the first genre's name is kept.
            mediaGenre = media.getGenres().get(0).getName();
        }
        binding.recyclerViewEpisodes.setLayoutManager(new LinearLayoutManager(this));
        if (media.getSeasons() != null && !media.getSeasons().isEmpty()) {
            // The spinner lists the Season objects themselves, so each row shows its toString
            // text; without seasons the spinner gets no adapter or listener.
            binding.seasonsSpinner.setAdapter(new ArrayAdapter<Season>(this, android.R.layout.simple_spinner_dropdown_item, media.getSeasons()));
            binding.seasonsSpinner.setOnItemSelectedListener(new AnimeSeasonSelectionListener(this, media));
        }
        binding.favoriteButton.setOnClickListener(new ClickDispatcher2(0, this, media));
        findViewById(R.id.play_trailer_fab).setOnClickListener(new MultiActionClickListener(0, this, media));
        findViewById(R.id.rateButton).setOnClickListener(v -> {
            // Each tap opens a new rating dialog, and its send button is bound to that dialog's
            // four rating views and the dialog itself.
            Dialog rating = DialogHelper.showRatingDialog(this);
            rating.findViewById(R.id.send_rating).setOnClickListener(new RatingSubmitListener(this, media,
                    rating.findViewById(R.id.rating_story), rating.findViewById(R.id.rating_acting),
                    rating.findViewById(R.id.rating_visuals), rating.findViewById(R.id.rating_sound), rating, 0));
        });
        // The server answers only when the favoriteOnline setting is 1 and an access token exists;
        // otherwise the local dao does. Errors on either path are dropped, leaving the button as
        // it was.
        if (settingsManager.getSettings().getFavoriteOnline() == 1 && tokenManager.getToken().getAccessToken() != null) {
            mediaRepository.api.isAnimeFavorite(media.getId()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(status -> showFavorite(status.getStatus() == 1), e -> { });
        } else {
            // Integer.parseInt needs a purely numeric id; a non-numeric one throws inside
            // fromCallable and reaches the empty error handler.
            Single.fromCallable(() -> favoritesRepository.dao.exists(Integer.parseInt(media.getId())))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::showFavorite, e -> { });
        }
        // Here the parse runs on the main thread with no error handler, so the id must parse as an
        // int.
        animeViewModel.loadRelateds(Integer.parseInt(media.getId()));
        animeViewModel.relateds.observe(this, new LiveDataObserverDispatcher2(this, 0));
        ((TextView) findViewById(R.id.textRating)).setText(String.valueOf(media.getRating()));
        // Shown only when the enableComments setting is exactly 1; any other value hides it.
        findViewById(R.id.commentsButton).setVisibility(settingsManager.getSettings().getEnableComments() == 1 ? View.VISIBLE : View.GONE);
        findViewById(R.id.commentsButton).setOnClickListener(v -> showComments(media));
        findViewById(R.id.reportButton).setOnClickListener(v -> showReport(media));
    }

    /**
     * Both favourite sources observe on the main thread, so the view can be touched here directly.
     */
    private void showFavorite(boolean favorite) {
        isFavorite = favorite;
        binding.favoriteButton.setImageResource(favorite ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
    }

    /** Once both the details and the episodes are in, the episode list is shown. */
    public void checkAllDataLoaded() {
        // GONE when the flag is false, so the list takes no layout space.
        binding.recyclerViewEpisodes.setVisibility(episodesLoaded ? View.VISIBLE : View.GONE);
    }

    /** A rewarded ad was watched for this episode: it plays. */
    public void onRewardGranted(AnimeDetails details, MediaItem2 item) {
        // No CommentsResponse is passed, so startPlayer falls back to the record's link or the
        // anime's own.
        startPlayer(this, details, null, item);
    }

    public void playEpisode(AnimeDetails details, MediaItem2 item) {
        // Plays at once, with no ad.
        onRewardGranted(details, item);
    }

    public void showAdmobRewardedAd(AnimeDetails details, MediaItem2 item) {
        // Without a preloaded ad the user gets a toast and the episode does not play.
        if (rewardedAd == null) {
            ViewUtils.showToast(this, getString(R.string.about_no_stream_download));
            return;
        }
        // The callback runs only when the ad reports an earned reward, so closing it early does
        // not play the episode.
        rewardedAd.show(this, reward -> onRewardGranted(details, item));
        // A RewardedAd is shown once, so the field is cleared before reloading; loadRewardedAd
        // loads only while the field is null.
        rewardedAd = null;
        loadRewardedAd();
    }

    public void showFacebookRewardedAd(AnimeDetails details, MediaItem2 item) {
        // A new interstitial is built on each call and shown as soon as it loads.
        InterstitialAd ad = new InterstitialAd(this, settingsManager.getSettings().getFacebookInterstitialId());
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad a) {
            }

            @Override
            public void onInterstitialDismissed(Ad a) {
                // Closing the ad plays the episode.
                onRewardGranted(details, item);
            }

            @Override
            public void onError(Ad a, AdError error) {
                // A load or show error also plays the episode, so an ad failure does not block
                // playback.
                onRewardGranted(details, item);
            }

            @Override
            public void onAdLoaded(Ad a) {
                ad.show();
            }

            @Override
            public void onAdClicked(Ad a) {
            }

            @Override
            public void onLoggingImpression(Ad a) {
            }
        }).build());
    }

    public void loadRewardedAd() {
        // The null check keeps a loaded, unshown ad from being replaced.
        if (rewardedAd == null) {
            RewardedAd.load(this, settingsManager.getSettings().getRewardedUnitId(), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // After a failed load the field stays null, so showAdmobRewardedAd shows its
                    // toast until a later load succeeds.
                    rewardedAd = null;
                }

                @Override
                public void onAdLoaded(RewardedAd ad) {
                    rewardedAd = ad;
                }
            });
        }
    }

    /** Plays the episode with its first stream's own link, or the link its record holds. */
    public static void startPlayer(AnimeDetailsActivity activity, AnimeDetails details, CommentsResponse response, MediaItem2 media) {
        StreamGroup episode = response != null && response.getEpisodes() != null && !response.getEpisodes().isEmpty()
                ? response.getEpisodes().get(0) : null;
        // Link order: the first source of the response's first episode, else details.link, else
        // the anime's own link. With response null and details.link "x", "x" plays; with both
        // response and details null, media.getLink() plays.
        String link = episode != null && episode.getSources() != null && !episode.getSources().isEmpty()
                ? episode.getSources().get(0).getLink() : details != null && details.link != null ? details.link : media.getLink();
        startPlayback(activity, link, details, response, media);
    }

    /**
     * Plays the episode with the given (resolved) link, as the anime item the player's anime
     * branches read: the episode's number, season number, id, name, season name, external id,
     * position, HLS flag and season id (slots 8 to 19) from its record.
     */
    public static void startPlayback(AnimeDetailsActivity activity, String link, AnimeDetails details, CommentsResponse response, MediaItem2 media) {
        String title = details != null ? details.getTitle() : media.getName();
        // Without a record, one is built from the anime's id, the title and the link, and the
        // episode fields below are read from it.
        AnimeDetails record = details != null ? details : new AnimeDetails(media.getId(), null, null, title, link, null);
        // Passed as a number only when it is all digits: "12" gives 12, while "12a", "" or null
        // give null.
        Integer number = record.episodeNumber != null && record.episodeNumber.matches("\\d+") ? Integer.valueOf(record.episodeNumber) : null;
        // StreamItem.create takes its values by position, with "anime" as the type, so moving any
        // argument shifts what the player reads.
        ViewUtils.startPlayer(activity, StreamItem.create(media.getId(), null, null, "anime", title, link,
                media.getBackdropPath(), null, number, record.seasonsNumber, record.episodeId, media.getName(), record.episodeName,
                record.currentSeasons, null, record.episodeTmdb, record.position, record.getHls(), null, record.seasonId, 0, 0,
                null, null, media.getRating(), null, null, 0), media);
    }

    public static void openLink(AnimeDetailsActivity activity, String link, AnimeDetails details, CommentsResponse response, MediaItem2 media) {
        // Plays the given link as is, with no choice among sources.
        startPlayback(activity, link, details, response, media);
    }

    /** The episode being resolved: the screen, the episode record and the anime. */
    public static final class Host {
        public final AnimeDetailsActivity activity;
        public final AnimeDetails details;
        public final MediaItem2 item;
        /**
         * Like activity, val$activity and val$e are set to the same screen in the constructor.
         */
        public final AnimeDetailsActivity val$activity;
        public final AnimeDetailsActivity val$e;

        public Host(AnimeDetailsActivity activity, AnimeDetails details, MediaItem2 item) {
            this.activity = activity;
            this.val$activity = activity;
            this.val$e = activity;
            this.details = details;
            this.item = item;
        }
    }

    /**
     * The comments sheet: CommentsObserver fills it and joins its button (ActionClickListener kind
     * 0 posts), and ActionDispatcher reloads it when a comment is deleted.
     */
    private void showComments(MediaItem2 media) {
        // A fresh sheet is built on every tap; the params returned by bottomSheet are applied
        // after show.
        Dialog sheet = new Dialog(this);
        WindowManager.LayoutParams params = CastHelper.bottomSheet(sheet, R.layout.dialog_comments);
        RecyclerView list = sheet.findViewById(R.id.rv_comments);
        list.setLayoutManager(new LinearLayoutManager(this));
        // Points the shared adapter's comment actions at this anime's id, replacing the listener
        // from any earlier sheet.
        commentsAdapter.commentListener = new ActionDispatcher(0, this, media.getId());
        // Added before loadComments so the result reaches this sheet's views.
        animeViewModel.comments.observe(this, new CommentsObserver(this, list, sheet.findViewById(R.id.no_comment_found),
                sheet.findViewById(R.id.comment_total), sheet.findViewById(R.id.add_comment_btn),
                sheet.findViewById(R.id.comment_message), media.getId()));
        animeViewModel.loadComments(Integer.parseInt(media.getId()));
        sheet.findViewById(R.id.bt_close).setOnClickListener(v -> {
            // Removes all of this activity's comment observers before dismissing, so a later
            // sheet's load does not also fill this closed one.
            animeViewModel.comments.removeObservers(this);
            sheet.dismiss();
        });
        sheet.show();
        sheet.getWindow().setAttributes(params);
    }

    /** The report sheet: the typed problem is sent, and LiveDataObserverDispatcher kind 1 closes the sheet once it is in. */
    private void showReport(MediaItem2 media) {
        Dialog sheet = CastHelper.reportSheet(this, media.getName(), media.getPosterPath());
        EditText message = sheet.findViewById(R.id.et_post);
        sheet.findViewById(R.id.view_report).setOnClickListener(v -> {
            // Only this sheet hears the answer, and not an earlier report's.
            animeViewModel.reportResult.removeObservers(this);
            // LiveData hands its current value to a new observer at once, so the old result is
            // cleared first.
            animeViewModel.reportResult.setValue(null);
            animeViewModel.reportResult.observe(this, new LiveDataObserverDispatcher(1, this, sheet));
            // The text goes as typed, even when empty.
            animeViewModel.sendReport(media.getId(), message.getText().toString());
        });
    }
}
