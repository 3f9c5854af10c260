/*
 * Shows one movie's details and routes its play, download, favourite, comment, rating, trailer and
 * report actions. onCreate reads the "movie" extra, prepares the ad networks named in the
 * settings, and starts the details request. onLoadToUi fills the screen from a loaded MediaItem2,
 * rebinds every button to it, and requests credits and related titles, whose LiveData feed
 * showCast and showRelateds. Play and download both pass through onPlayOrDownload, which ends in
 * playMovie or showDownloadsDialog, and playing continues through playSource and showPlayerChoice.
 * Most state is held in public fields, and the listener classes built here receive the activity
 * itself.
 */
package com.weltefen.am.ui.moviedetails;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.CallbackRunnable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.weltefen.am.R;
import com.weltefen.am.ui.player.activities.EmbedActivity;
import com.weltefen.am.ui.viewmodels.MovieDetailViewModel;

import java.util.ArrayList;
import java.util.List;

import ads.callbacks.AppodealInitCallback;
import app.adapters.CastAdapter;
import app.ads.AdsManager;
import app.credits.CastDetails;
import app.dialog.LoadingDialog;
import app.handlers.AddDownloadDialog;
import app.handlers.InitParams;
import app.listeners.QueuePopup;
import app.media.StreamItem;
import app.moviedetails.listeners.CommentsObserver;
import app.moviedetails.listeners.ReviewDeleteClickListener;
import app.moviedetails.listeners.ReviewPositionClickListener;
import app.moviedetails.listeners.ReviewSubmitClickListener;
import app.moviedetails.listeners.ReviewTargetClickListener;
import app.moviedetails.listeners.RewardAdClickListener;
import app.moviedetails.listeners.ScrollColorListener;
import app.moviedetails.listeners.WebViewAdTimer;
import app.ui.binding.MovieDetailsBinding;
import app.ui.dialogs.ClickDispatcher2;
import app.ui.dialogs.LiveDataObserverDispatcher;
import app.ui.dialogs.MultiActionClickListener;
import app.ui.list.RelatedsAdapter;
import app.util2.DialogHelper;
import app.util2.ViewUtils;
import comments.CommentsAdapter;
import config.ItemActionCallback;
import downloads.StorageSettings;
import helpers.CastHelper;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import links.LinkItem;
import media.MediaItem2;
import models.DownloadInfo;
import observers.ActivityObserver;
import repository.MovieRepository;
import responses.CommentsResponse;
import settings.AdSettings;
import stream.VideoSource;
import timber.log.Timber;

/**
 * Details screen for one movie, opened with the "movie" extra. The details are loaded through the
 * view model and shown by ActivityObserver; play and download go through the premium and ad
 * gates first.
 */
public class MovieDetailsActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public static final int initMarker = 0;
    public static final int flag = 0;
    public static final int MARKER = 0;

    /**
     * These injected fields are public and never assigned in this class. They must be set before
     * onCreate, which uses the factory, userSession and appConfig straight away.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public AdSettings appConfig;
    public AdsManager adsHelper;
    public ItemActionCallback userSession;
    /**
     * apiService answers the online favourite check. movieRepository's movieDao answers the local
     * check and stores the download row.
     */
    public MovieRepository apiService;
    public MovieRepository movieRepository;
    public SharedPreferences preferences;

    public MovieDetailsBinding binding;
    public MovieDetailViewModel movieDetailViewModel;
    /**
     * Set in onCreate to the same instance as movieDetailViewModel.
     */
    public MovieDetailViewModel viewModel;
    /**
     * Starts as the intent's extra and is replaced by each movie passed to onLoadToUi.
     */
    public MediaItem2 movie;
    /**
     * One adapter for the activity's lifetime. showComments points its commentListener at the
     * current movie's comments.
     */
    public final CommentsAdapter adConfig = new CommentsAdapter();
    /**
     * Null until the load succeeds, and set back to null when it fails. loadRewardedAd only starts
     * a load while it is null.
     */
    public RewardedAd rewardedAd;
    public MaxRewardedAd maxRewardedAd;
    public RewardedVideo appnextRewardedVideo;
    /**
     * The countdown of the web-page ad shown before a download. It is kept here so onDestroy can
     * cancel it.
     */
    public CountDownTimer adCountdownTimer;
    public boolean adPlaybackStarted;
    // The favourite state of the shown movie.
    public boolean rewardShown;
    public IntroductoryOverlay castOverlay;
    /**
     * Set in onCreateOptionsMenu from the cast button setup. It may be null.
     */
    public MenuItem castMenuItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.movie_details);
        // getParcelableExtra returns null when the extra is absent, and movie.getId() then throws,
        // so the extra is required.
        movie = getIntent().getParcelableExtra("movie");
        movieDetailViewModel = new ViewModelProvider(this, viewModelFactory).get(MovieDetailViewModel.class);
        viewModel = movieDetailViewModel;
        setSupportActionBar(binding.toolbar);
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollColorListener(this, movie));

        // As on the serie screen, users without premium get the Appodeal ads ready, the banner and the native ad.
        if (androidx.appcompat.widget.d_2.e(userSession) != 1) {
            // The three flags are OR-ed into one mask, so a single call prepares interstitial,
            // banner and rewarded video.
            Appodeal.initialize(this, appConfig.getSettings().getAppodealAppKey(), Appodeal.INTERSTITIAL | Appodeal.BANNER | Appodeal.REWARDED_VIDEO,
                    new AppodealInitCallback());
            new ads.AdsLoader(appConfig, this, false);
        }
        // Only one rewarded network is prepared here. The setting is compared with three string
        // resources, and any other value loads no rewarded ad in onCreate.
        String network = appConfig.getSettings().getRewardedAdNetwork();
        if (getString(R.string.applovin).equals(network)) {
            maxRewardedAd = MaxRewardedAd.getInstance(appConfig.getSettings().getApplovinRewardedUnitId(), this);
            // The fetch starts now, before any play request, so an ad can already be loaded when
            // the user asks to watch one.
            maxRewardedAd.loadAd();
        } else if (getString(R.string.appnext).equals(network)) {
            appnextRewardedVideo = new RewardedVideo(this, appConfig.getSettings().getAppnextPlacementId());
            appnextRewardedVideo.loadAd();
        } else if (getString(R.string.admob).equals(network)) {
            loadRewardedAd();
        }

        // LiveData gives its latest value to an observer added later, so observing in initViews
        // after this call still receives the result.
        movieDetailViewModel.loadMovieDetails(movie.getId());
        initViews();
    }

    /** Observes the details; ActivityObserver fills the screen each time they arrive. */
    public void initViews() {
        movieDetailViewModel.detail.observe(this, new ActivityObserver(this, 2));
        // The credits and relateds observers stay idle until onLoadToUi asks for those lists.
        movieDetailViewModel.credits.observe(this, this::showCast);
        movieDetailViewModel.relateds.observe(this, this::showRelateds);
    }

    /** Shows one loaded movie and wires its buttons. */
    public void onLoadToUi(MediaItem2 media) {
        // Replacing the field lets later handlers and listeners see the loaded details rather than
        // the intent's copy.
        movie = media;
        binding.textMovieTitle.setText(media.getTitle());
        binding.textOverview.setText(media.getOverview());
        // Without a backdrop path the poster view is left as it was.
        if (media.getBackdropPath() != null) {
            ViewUtils.loadImage(this, binding.imageMoviePoster, media.getBackdropPath());
        }
        // setOnClickListener replaces the previous listener, so when details arrive more than once
        // the buttons act on the latest media.
        binding.playButton.setOnClickListener(v -> onPlayOrDownload(media, true));
        binding.downloadButton.setOnClickListener(v -> onPlayOrDownload(media, false));
        binding.favoriteButton.setOnClickListener(new ClickDispatcher2(6, this, media));
        // Only a setting of exactly 1 shows the button. Its click listener is set either way.
        binding.commentsButton.setVisibility(appConfig.getSettings().getEnableComments() == 1 ? View.VISIBLE : View.GONE);
        binding.commentsButton.setOnClickListener(v -> showComments(media));
        ((TextView) findViewById(R.id.textRating)).setText(String.valueOf(media.getRating()));
        findViewById(R.id.rateButton).setOnClickListener(v -> showRating(media));
        findViewById(R.id.trailerButton).setOnClickListener(new MultiActionClickListener(8, this, media));
        findViewById(R.id.reportButton).setOnClickListener(v -> showReport(media));
        // The TMDB id is a String that parseInt converts, and it throws NumberFormatException on a
        // non-numeric value. With no TMDB id no credits are requested and the cast row stays
        // empty.
        if (media.getTmdbId() != null) {
            movieDetailViewModel.loadCredits(Integer.parseInt(media.getTmdbId()));
        }
        // The movie id must also be a numeric string, or parseInt throws.
        movieDetailViewModel.loadRelateds(Integer.parseInt(media.getId()));
        // Online favourites are used when enabled and an access token exists. Otherwise the local
        // table answers if the DAO is present. Errors on either path are swallowed, so the button
        // keeps its last state.
        if (appConfig.getSettings().getFavoriteOnline() == 1 && adsHelper.getToken().getAccessToken() != null) {
            apiService.api.isMovieFavorite(media.getId()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(status -> showFavorite(status.getStatus() == 1), e -> { });
        } else if (movieRepository.movieDao != null) {
            // The database call runs on the io scheduler, and the result is handed back on the
            // main thread, where the button can be updated.
            Single.fromCallable(() -> movieRepository.movieDao.existsMovie(Integer.parseInt(media.getId())))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::showFavorite, e -> { });
        }
    }

    /**
     * Keeps rewardShown in step with the icon. AddWatchlistObserver.onError resets both together.
     */
    private void showFavorite(boolean favorite) {
        rewardShown = favorite;
        binding.favoriteButton.setImageResource(favorite ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
    }

    /**
     * The gate before playing (play true) or downloading: a premium user plays a premium title at
     * once; ad mode 1 shows the web-page ad before a download; subscribe mode 1 offers a rewarded
     * ad or going pro for a free title; a free title plays; everything else gets the premium
     * dialog.
     */
    private void onPlayOrDownload(MediaItem2 media, boolean play) {
        // userPremium is only compared with 1 and 0. Any other value skips the ad and subscribe
        // branches.
        int userPremium = androidx.appcompat.widget.d_2.e(userSession);
        // A null premium counts as 0. Example: premium 1 with userPremium 0 fails the first
        // branch, fails the premium != 1 checks of the next two, and fails premium == 0, so the
        // premium dialog shows. Premium 2 ends there too.
        int premium = media.getPremium() != null ? media.getPremium() : 0;
        if (premium == 1 && userPremium == 1) {
            proceed(media, play);
        } else if (!play && appConfig.getSettings().getAdMode() == 1 && premium != 1 && userPremium == 0) {
            Dialog dialog = new Dialog(this);
            WindowManager.LayoutParams params = CastHelper.bottomSheet(dialog, R.layout.episode_webview);
            // The started timer is stored so onDestroy can cancel it if the activity closes during
            // the countdown.
            adCountdownTimer = new WebViewAdTimer(this, dialog, media).start();
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else if (appConfig.getSettings().getSubscribeMode() == 1 && premium != 1 && userPremium == 0) {
            Dialog dialog = new Dialog(this);
            WindowManager.LayoutParams params = CastHelper.bottomSheet(dialog, R.layout.dialog_subscribe);
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardAdClickListener(this, media, play, dialog));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(v -> {
                dialog.dismiss();
                DialogHelper.showPremiumDialog(this);
            });
            dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else if (premium == 0) {
            proceed(media, play);
        } else {
            DialogHelper.showPremiumDialog(this);
        }
    }

    private void proceed(MediaItem2 media, boolean play) {
        if (play) {
            playMovie(media);
        } else {
            showDownloadsDialog(media);
        }
    }

    /** Lets the user pick one of the movie's streams (when the server dialog is on) and plays it. */
    public void playMovie(MediaItem2 media) {
        List<VideoSource> videos = media.getVideos();
        if (videos == null || videos.isEmpty()) {
            DialogHelper.showNoStreamDialog(this);
            return;
        }
        // Only a setting of exactly 1 shows the picker; otherwise the first source plays. Labels
        // come from String.valueOf, so a null server shows as "null".
        if (appConfig.getSettings().getServerDialogSelection() == 1) {
            String[] servers = new String[videos.size()];
            for (int i = 0; i < videos.size(); i++) {
                servers[i] = String.valueOf(videos.get(i).getServer());
            }
            new AlertDialog.Builder(this, R.style.MyAlertDialogTheme).setTitle(R.string.source_quality).setCancelable(true)
                    .setItems(servers, (d, which) -> playSource(media, videos.get(which))).show();
        } else {
            playSource(media, videos.get(0));
        }
    }

    /** Embedded sources open in the web player; host pages are resolved to links first. */
    private void playSource(MediaItem2 media, VideoSource source) {
        // The checks run in order, so a source flagged both embed and supported-host opens in
        // EmbedActivity.
        if (source.getEmbed() == 1) {
            Intent intent = new Intent(this, EmbedActivity.class);
            intent.putExtra("link", source.getLink());
            startActivity(intent);
        } else if (source.getSupportedHosts() == 1) {
            LoadingDialog resolver = new LoadingDialog(this);
            resolver.listener = new LoadingDialog.OptionHolder() {
                @Override
                public void onSuccess(ArrayList<LinkItem> links, boolean multi) {
                    // When multi is false, only the first link is used, even if more came back.
                    if (!multi || links.size() == 1) {
                        showPlayerChoice(media, source, links.get(0).url);
                        return;
                    }
                    // Several qualities: the user picks one by its label.
                    String[] labels = new String[links.size()];
                    for (int i = 0; i < labels.length; i++) {
                        labels[i] = String.valueOf(links.get(i).label);
                    }
                    new AlertDialog.Builder(MovieDetailsActivity.this, R.style.MyAlertDialogTheme).setTitle(R.string.source_quality)
                            .setCancelable(true).setItems(labels, (d, which) -> showPlayerChoice(media, source, links.get(which).url)).show();
                }

                @Override
                public void onError() {
                    Toast.makeText(MovieDetailsActivity.this, R.string.about_no_stream_download, Toast.LENGTH_SHORT).show();
                }
            };
            // The listener is assigned before load starts, so the result has somewhere to go.
            resolver.load(source.getLink());
        } else {
            showPlayerChoice(media, source, source.getLink());
        }
    }

    /**
     * A connected cast device gets the link; else, with the stream dialog on, the user picks the
     * player, or the built-in player starts.
     */
    private void showPlayerChoice(MediaItem2 media, VideoSource source, String link) {
        // A connected cast session takes priority over the stream dialog setting.
        CastSession castSession = CastHelper.getCastSession(this);
        if (castSession != null && castSession.isConnected()) {
            QueuePopup.Companion.showQueuePopup(this, media, link);
            return;
        }
        // Any value but 1 skips the choice and starts the built-in player at position 0.
        if (appConfig.getSettings().getStreamDialogMode() != 1) {
            playInternalPlayer(0, media, source, link);
            return;
        }
        Dialog dialog = new Dialog(this);
        WindowManager.LayoutParams params = CastHelper.bottomSheet(dialog, R.layout.dialog_bottom_stream);
        // Each of the three player rows receives the link, media, source and dialog. The built-in
        // row also gets start position 0.
        dialog.findViewById(R.id.vlc).setOnClickListener(new ReviewDeleteClickListener(this, link, media, source, dialog));
        dialog.findViewById(R.id.mxPlayer).setOnClickListener(new ReviewTargetClickListener(this, link, media, source, dialog));
        dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new ReviewPositionClickListener(this, media, 0, link, source, dialog));
        // The web-cast row is always hidden on this screen.
        dialog.findViewById(R.id.webCast).setVisibility(View.GONE);
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    /** Starts the built-in player with the movie and the chosen link. */
    public void playInternalPlayer(int position, MediaItem2 media, VideoSource source, String link) {
        // The arguments are positional, so adding or moving one shifts every later value.
        // position, the link and the source's DRM fields are the values that vary per call.
        ViewUtils.startPlayer(this, StreamItem.create(media.getId(), null, source.getServer(), "0", media.getTitle(),
                link, media.getBackdropPath(), null, null, null, null, null, null, null, null, media.getImdbExternalId(), null, position,
                null, null, 0, 0, null, null, media.getRating(), source.getDrmUuid(), source.getDrmLicenceUri(), source.getDrm()), media);
    }

    /** Offers the movie's download sources; the chosen one goes to the add-download dialog. */
    public void showDownloadsDialog(MediaItem2 media) {
        // A setting of 0 stops here. Any other value continues to the source list.
        if (appConfig.getSettings().getEnableDownload() == 0) {
            DialogHelper.showNoDownloadDialog(this, getString(R.string.download_disabled));
            return;
        }
        List<VideoSource> downloads = media.getDownloads();
        if (downloads == null || downloads.isEmpty()) {
            DialogHelper.showNoDownloadDialog(this, getString(R.string.about_no_stream_download));
            return;
        }
        String[] servers = new String[downloads.size()];
        for (int i = 0; i < downloads.size(); i++) {
            servers[i] = String.valueOf(downloads.get(i).getServer());
        }
        new AlertDialog.Builder(this, R.style.MyAlertDialogTheme).setTitle(R.string.source_quality).setCancelable(true)
                .setItems(servers, (d, which) -> addDownload(media, downloads.get(which))).show();
    }

    private void addDownload(MediaItem2 media, VideoSource source) {
        // If a dialog already exists under this tag, a repeated tap returns without opening a
        // second one.
        if (getSupportFragmentManager().findFragmentByTag("add_download_dialog") != null) {
            return;
        }
        InitParams initParams = new InitParams();
        initParams.url = source.getLink();
        // Keeps only ASCII letters, digits, underscore and hyphen: "Alien: Part 2" becomes
        // "AlienPart2". A null title becomes "null".
        initParams.fileName = String.valueOf(media.getTitle()).replaceAll("[^a-zA-Z0-9_-]", "");
        initParams.type = "0";
        initParams.mediaId = media.getId();
        initParams.description = media.getTitle();
        initParams.poster = media.getPosterPath();
        // The target folder comes from the storage settings as a URI string.
        initParams.dirPath = Uri.parse(StorageSettings.get(this).getDownloadDir());
        // keepDownload adds the user's download options to initParams before the dialog is built
        // from it. It also writes the table row now, before the user confirms in the dialog.
        keepDownload(media, source, initParams);
        AddDownloadDialog.newInstance(initParams).show(getSupportFragmentManager(), "add_download_dialog");
    }

    /** The comments sheet: CommentsObserver fills it, and its button posts a new comment. */
    private void showComments(MediaItem2 media) {
        Dialog dialog = new Dialog(this);
        WindowManager.LayoutParams params = CastHelper.bottomSheet(dialog, R.layout.dialog_comments);
        RecyclerView commentsList = dialog.findViewById(R.id.rv_comments);
        commentsList.setLayoutManager(new LinearLayoutManager(this));
        // Lets the adapter reload this movie's comments.
        adConfig.commentListener = () -> movieDetailViewModel.loadComments(Integer.parseInt(media.getId()));
        // Each opening of the sheet adds another observer. The close button removes every observer
        // this activity holds on comments.
        movieDetailViewModel.comments.observe(this, new CommentsObserver(this, commentsList,
                (LinearLayout) dialog.findViewById(R.id.no_comment_found), (TextView) dialog.findViewById(R.id.comment_total),
                (FloatingActionButton) dialog.findViewById(R.id.add_comment_btn), (EditText) dialog.findViewById(R.id.comment_message),
                media.getId()));
        // The load call follows observe. The observer also gets any value the LiveData already
        // holds.
        movieDetailViewModel.loadComments(Integer.parseInt(media.getId()));
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> {
            movieDetailViewModel.comments.removeObservers(this);
            dialog.dismiss();
        });
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    /** The rating dialog: its send button posts the score (ReviewSubmitClickListener). */
    private void showRating(MediaItem2 media) {
        Dialog dialog = DialogHelper.showRatingDialog(this);
        // The four rating views are looked up once and handed to the listener together with the
        // dialog.
        dialog.findViewById(R.id.send_rating).setOnClickListener(new ReviewSubmitClickListener(this, media,
                dialog.findViewById(R.id.rating_story), dialog.findViewById(R.id.rating_acting),
                dialog.findViewById(R.id.rating_visuals), dialog.findViewById(R.id.rating_sound), dialog));
    }

    public void loadRewardedAd() {
        if (rewardedAd == null) {
            RewardedAd.load(this, appConfig.getSettings().getRewardedUnitId(), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Clearing the field lets the next loadRewardedAd call try again.
                    rewardedAd = null;
                }

                @Override
                public void onAdLoaded(RewardedAd ad) {
                    rewardedAd = ad;
                }
            });
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu, menu);
        // Returns the cast menu item, which may be null or hidden.
        castMenuItem = CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.media_route_menu_item);
        // The queue entry of the shared menu is hidden on this screen.
        menu.findItem(R.id.action_show_queue).setVisible(false);
        if (castMenuItem != null && castMenuItem.isVisible()) {
            // The runnable runs one second later on the main thread, and only when the cast button
            // is visible. Kind 8 is passed as is.
            new Handler(Looper.getMainLooper()).postDelayed(new CallbackRunnable(this, 8), 1000);
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown's remaining callbacks once the activity is going away.
        if (adCountdownTimer != null) {
            adCountdownTimer.cancel();
            adCountdownTimer = null;
        }
        super.onDestroy();
    }

    /** Removing from the online favourites: a toast confirms it. */
    public static final class RemoveWatchlistObserver implements Observer<Object> {
        public final MovieDetailsActivity activity;

        public RemoveWatchlistObserver(MovieDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(Object result) {
            // activity is final and set in the constructor, so this only guards against null
            // passed in.
            if (activity != null) {
                Toast.makeText(activity, R.string.remove_watch_list, Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * A failed removal shows nothing and leaves the button as it is.
         */
        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onComplete() {
        }
    }

    /** Adding to the online favourites: a toast names the title. */
    public static final class AddWatchlistObserver implements Observer<Object> {
        public final MovieDetailsActivity activity;
        public final MediaItem2 item;

        public AddWatchlistObserver(MovieDetailsActivity activity, MediaItem2 item) {
            this.activity = activity;
            this.item = item;
        }

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(Object result) {
            if (activity != null) {
                // The title is appended straight after the string resource, with no separator
                // added here.
                Toast.makeText(activity, activity.getString(R.string.added_mylist) + item.getTitle(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(Throwable e) {
            // Refused (a session the server no longer knows, say): the title is not in the
            // favourites, so the button turns back and the failure is shown.
            if (activity != null) {
                activity.rewardShown = false;
                activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onComplete() {
        }
    }

    /** The cast row: a member opens the cast details screen (CastAdapter). */
    private void showCast(CastDetails credits) {
        // Each credits delivery builds a new adapter that replaces the old one in a horizontal
        // row.
        RecyclerView list = findViewById(R.id.castRecyclerView);
        CastAdapter adapter = new CastAdapter();
        // The cast list is handed over as getCast returns it.
        adapter.items = credits.getCast();
        adapter.context = this;
        list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        list.setAdapter(adapter);
    }

    /** The related titles: a title opens its details screen (RelatedsAdapter). */
    private void showRelateds(CommentsResponse response) {
        RecyclerView list = findViewById(R.id.relatedList);
        RelatedsAdapter adapter = new RelatedsAdapter();
        // Each delivery replaces the adapter and its list of related items.
        adapter.items = response.getRelatedItems();
        list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        list.setAdapter(adapter);
    }

    /** The report sheet: the typed problem is sent, and LiveDataObserverDispatcher kind 3 closes the sheet once it is in. */
    private void showReport(MediaItem2 media) {
        Dialog dialog = CastHelper.reportSheet(this, media.getTitle(), media.getPosterPath());
        EditText message = dialog.findViewById(R.id.et_post);
        dialog.findViewById(R.id.view_report).setOnClickListener(v -> {
            // Only this sheet hears the answer, and not an earlier report's.
            movieDetailViewModel.reportResult.removeObservers(this);
            // setValue must run on the main thread, which holds inside this click handler.
            movieDetailViewModel.reportResult.setValue(null);
            movieDetailViewModel.reportResult.observe(this, new LiveDataObserverDispatcher(3, this, dialog));
            // The message is sent as typed: untrimmed, and possibly empty.
            movieDetailViewModel.sendReport(media.getId(), message.getText().toString());
        });
    }

    /**
     * As the series path does (AdManager.addDownload): the storage settings' download options, and
     * the movie's row in the download table.
     */
    private void keepDownload(MediaItem2 media, VideoSource source, InitParams initParams) {
        SharedPreferences options = PreferenceManager.getDefaultSharedPreferences(this);
        // Defaults apply when the user never set an option: retry on, no replacing, any network,
        // one piece.
        initParams.retry = options.getBoolean(getString(R.string.add_download_retry_flag), true);
        initParams.replaceFile = options.getBoolean(getString(R.string.add_download_replace_file_flag), false);
        initParams.unmeteredOnly = options.getBoolean(getString(R.string.add_download_unmetered_only_flag), false);
        initParams.numPieces = options.getInt(getString(R.string.add_download_num_pieces), 1);
        // The row takes the backdrop in the constructor and the poster through setImage. Its type
        // is "0", as in the params built by addDownload.
        DownloadInfo row = new DownloadInfo(media.getId(), media.getTmdbId(), media.getBackdropPath(), media.getTitle(), source.getLink());
        row.setImage(media.getPosterPath());
        row.type = "0";
        // The insert runs on the io scheduler. A failure is only logged through Timber, and the
        // download dialog still opens.
        Completable.fromAction(() -> movieRepository.movieDao.insertWatched(row)).subscribeOn(Schedulers.io()).subscribe(() -> { }, Timber::e);
    }
}
