/*
 * Plays one stream at a time and lets the user move to other movies, episodes, sources and
 * subtitles without leaving the screen. onCreate builds the views and listeners, creates the
 * player and hands the StreamItem from the intent to startPlayback. startPlayback loads the item
 * into the shared MoviePlayerState, then either requests a preroll ad and returns, or calls
 * playContent. Source and subtitle changes go through restartPlayback to keep the position, and
 * onPause saves the position to the backend, the history row and the local resume table.
 */
package com.weltefen.am.ui.player.activities;

import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.weltefen.am.R;
import com.weltefen.am.ui.viewmodels.PlayerViewModel;

import java.io.File;
import java.util.List;

import app.ads.AdsManager;
import app.ads.events.AdEventType;
import app.ads.holder.PlayerStateHolder;
import app.ads.player.AdPlayerBase;
import app.ads.session.AdPlayerSession;
import app.ads.session.AdRequestHandler;
import app.ads.states.AdReceivedState;
import app.ads2.DownloadOptionsHandler;
import app.ads2.LiveTvAdapter;
import app.ads2.MoviesAdapter;
import app.ads2.RecommendationsHost;
import app.ads2.RewardAdsManager;
import app.ads2.SeasonsAdapter;
import app.ads2.SubtitleListAdapter;
import app.browse.LiveDataObserver2;
import app.data.PlaybackHelper;
import app.data.dao.HistoryDao;
import app.dialog.LoadingDialog;
import app.di.AppModule;
import app.di.PlayerAdapter;
import app.di.PlayerTimeoutAdapter;
import app.di.PrerollAdCallback;
import app.media.StreamItem;
import app.player.binding.PlayerBinding;
import app.player.callbacks.BasePlayerActivity;
import app.player.callbacks.CastButtonListener;
import app.player.callbacks.ControlsClickListener;
import app.player.callbacks.NextEpisodeListener;
import app.player.callbacks.PlayerActionClickListener;
import app.player.callbacks.PlayerButtonClickListener;
import app.player.callbacks.PlayerHideViewClickListener;
import app.player.callbacks.PlayerObserver;
import app.player.callbacks.PlayerPlayerChooserClickListener;
import app.player.callbacks.PlayerSourceClickListener;
import app.player.callbacks.PlayerTask;
import app.player.callbacks.SubtitleDialogListener;
import app.player.callbacks.SubtitleDownloadConsumer;
import app.player.callbacks.SubtitleListObserver;
import app.player.callbacks.SubtitleUnzipConsumer;
import app.player.callbacks.VttUnzipConsumer;
import app.player.controller.PlayerController;
import app.subscriptions.SubscriptionInfo;
import app.ui.dialogs.ActionDispatcher;
import app.ui.dialogs.LiveDataObserverDispatcher2;
import app.util2.FileDownloadTask;
import app.util2.ViewUtils;
import config.ItemActionCallback;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import media.AnimeDetails;
import media.MediaItem2;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import playback.MoviePlayerState;
import repository.MovieRepository;
import responses.CommentsResponse;
import settings.AdSettings;
import streams.StreamGroup;
import streams.StreamSource;
import subtitles.Subtitle;
import timber.log.Timber;

/**
 * The main player. It plays the StreamItem passed in the "easyplex_media_key" extra (after the
 * preroll, for users without premium), and offers the episode lists, next episode, subtitles,
 * tracks and external players.
 */
public class EasyPlexMainPlayer extends BasePlayerActivity implements app.ads2.PlayerListener {
    public static int PLAYER_FLAG;
    public static int playerFlag;
    public static int INIT_MARKER;
    public static int initMarker;
    public static int DEFAULT_FLAG;
    public static int state;
    public static int REQUEST_CODE = 1;

    public ViewModelProvider.Factory viewModelFactory;
    public PlayerViewModel playerViewModel;
    public AdSettings configHolder;
    public ItemActionCallback authManager;
    public AdsManager tokenManager;
    public MovieRepository apiRepository;
    public HistoryDao historyDao;
    /**
     * Set to the last item handed to startPlayback or restartPlayback; every play path assigns it
     * inside the call.
     */
    public StreamItem playbackRequest;
    /**
     * The item now set on the player: playContent reads it, and applySubtitle derives the
     * subtitled item from it.
     */
    public StreamItem currentMedia;
    /**
     * Rebuilt on each startPlayback and read by saveWatchHistory; while it is null, before the
     * first stream starts, the history save is skipped.
     */
    public AnimeDetails mediaItem;
    public EasyPlexMainPlayer selfPlayer = this;
    public ProgressDialog progressDialog;
    public CountDownTimer countDownTimer;
    public SubtitleListAdapter subtitleAdapter;
    public InterstitialAd interstitialAd;
    public MaxInterstitialAd maxInterstitialAd;
    public StyledPlayerControlView playerControls;
    public final MutableLiveData<String> selectedId = new MutableLiveData<>();
    public int pendingIndex;
    public int selectedPosition;
    public String selectedUrl;
    public String lastSourceUrl;
    /**
     * Created on the first startPlayback that qualifies for a preroll and never reset, so later
     * items in the same activity skip the preroll. The player listener also routes ended and error
     * events to it while it has a state.
     */
    public AdPlayerBase adPlayer;
    public PlaybackHelper mediaManager;
    public LoadingDialog subtitleFetcher;
    /** The in-panel lists: movies, series, animes and channels of the picked genre. */
    public RecommendationsHost qualityController;
    public SeasonsAdapter seasonsController;
    public MoviesAdapter playerController;
    public LiveTvAdapter webViewController;
    /** The episodes of the serie's and the anime's picked season. */
    public RewardAdsManager episodesAdapter;
    public DownloadOptionsHandler episodeAdapter;
    /**
     * Holds the requests tied to this screen; onDestroy clears it, and the replies of those still
     * pending are dropped.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewUtils.hideSystemUi(this, true, 0);
        MoviePlayerState moviePlayerState = new MoviePlayerState();
        // The state object is attached before the player exists; it is given the player only once
        // initializePlayer has created it, below.
        binding.playerView.setPlayerController(moviePlayerState);
        playerControls = binding.playerView.findViewById(com.google.android.exoplayer2.ui.R.id.exo_controller);
        // Without an injected factory, playerViewModel stays null, and the movie branch of
        // loadSubtitles is skipped.
        if (viewModelFactory != null) {
            playerViewModel = new ViewModelProvider(this, viewModelFactory).get(PlayerViewModel.class);
        }
        binding.episodesButton.setOnClickListener(new PlayerSourceClickListener(this, 1));
        binding.tracksButton.setOnClickListener(new PlayerButtonClickListener(this, 1));
        binding.externalPlayerButton.setOnClickListener(new PlayerPlayerChooserClickListener(this, 1));
        binding.castButton.setOnClickListener(new CastButtonListener(this));
        binding.closeSubtitlesButton.setOnClickListener(new PlayerHideViewClickListener(this, 0));
        binding.cancelNextButton.setOnClickListener(new ControlsClickListener(this, 1));
        binding.closeEpisodesButton.setOnClickListener(new PlayerActionClickListener(this, 1));
        binding.subtitlesButton.setOnClickListener(v -> loadSubtitles());
        binding.searchSubtitlesButton.setOnClickListener(v -> searchSubtitles());
        binding.nextEpisodeButton.setOnClickListener(v -> loadNextEpisode());
        binding.skipIntroButton.setOnClickListener(v -> {
            // introSkip holds seconds, so a value of 90 seeks to 90000 ms; the button then hides,
            // so the skip works once per item.
            player.seekTo(((MoviePlayerState) getPlayerState()).introSkip.get() * 1000L);
            hideSkipButton();
        });
        // The player must exist before the state gets it and before the listener is added to it.
        initializePlayer();
        moviePlayerState.player = player;
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                // The loading view is shown only while buffering and is hidden in every other
                // state.
                binding.loadingView.setVisibility(playbackState == Player.STATE_BUFFERING ? View.VISIBLE : View.GONE);
                // At the end of playback, an ad in its received state is reported complete.
                // Otherwise series and anime episodes chain to the next one, and a movie simply
                // stops.
                if (playbackState == Player.STATE_ENDED) {
                    if (adPlayer != null && adPlayer.state instanceof AdReceivedState) {
                        adPlayer.dispatch(AdEventType.AD_COMPLETED);
                    } else if (isEpisode()) {
                        loadNextEpisode();
                    }
                }
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                Timber.e(error);
                // While the ad flow has a state, a playback error is passed to it as NO_PREROLL_AD
                // instead of showing the error view.
                if (adPlayer != null && adPlayer.state != null) {
                    adPlayer.dispatch(AdEventType.NO_PREROLL_AD);
                } else {
                    binding.errorView.setVisibility(View.VISIBLE);
                }
            }
        });
        StreamItem item = (StreamItem) getIntent().getSerializableExtra("easyplex_media_key");
        // Without the extra there is nothing to play, so the screen closes; the return keeps
        // startPlayback from getting null.
        if (item == null) {
            finish();
            return;
        }
        startPlayback(playbackRequest = item);
    }

    /**
     * This getter and getPlaybackState both return the same object as getPlayerState.
     */
    public PlayerController getPlayerController() {
        return getPlayerState();
    }

    public PlayerController getPlaybackState() {
        return getPlayerState();
    }

    private boolean isEpisode() {
        // Type "1" is a series episode and "anime" an anime episode; any other type, such as "0",
        // takes the movie paths.
        String type = ((MoviePlayerState) getPlayerState()).getMediaType();
        return "1".equals(type) || "anime".equals(type);
    }

    /** Starts a new stream: the preroll first for users without premium, then the content. */
    public void startPlayback(StreamItem item) {
        currentMedia = item;
        MoviePlayerState moviePlayerState = (MoviePlayerState) getPlayerState();
        // The state is pointed at the new item and refreshed before the title, intro time, ids and
        // episode flag are read from it below.
        moviePlayerState.media = item;
        moviePlayerState.onMediaChanged();
        binding.statusText.setText(moviePlayerState.getMediaName());
        binding.errorView.setVisibility(View.GONE);
        // The skip-intro button appears only when the item has a positive intro time.
        binding.skipIntroButton.setVisibility(moviePlayerState.introSkip.get() > 0 ? View.VISIBLE : View.GONE);
        binding.nextEpisodeButton.setVisibility(isEpisode() ? View.VISIBLE : View.GONE);
        mediaItem = new AnimeDetails(moviePlayerState.getMediaId(), moviePlayerState.getTmdbId(), moviePlayerState.getBackdropPath(),
                moviePlayerState.getMediaName(), item.sourceUrl, moviePlayerState.getEpisodeOverview());
        // The history row keeps the media type ("0", "1" or "anime") that its card and remove dialog read.
        mediaItem.type = moviePlayerState.getMediaType();
        // A preroll is requested only when all of these hold: no ad player exists yet, the
        // authManager check returns 0, IMA ads are enabled in the settings (value 1), and
        // adsManager's preferences hold no "link" string. In any other case the content plays at
        // once.
        if (adPlayer == null && androidx.appcompat.widget.d_2.e(authManager) == 0 && settingsManager != null
                && settingsManager.getSettings().getImaAdsEnabled() == 1 && adsManager != null
                && adsManager.preferences.getString("link", null) == null) {
            // The session names this activity as both player host and view host, and its timeout
            // wraps the same ad player the request uses.
            AdPlayerSession session = new AdPlayerSession();
            session.playerHost = this;
            session.viewHost = this;
            adPlayer = new PlayerAdapter(new PlayerStateHolder());
            session.timeout = new PlayerTimeoutAdapter(adPlayer);
            new AdRequestHandler().request(adPlayer, session, new PrerollAdCallback(new AppModule()));
            // The content is not started here when a preroll is requested.
            return;
        }
        playContent();
    }

    @Override
    public void playContent() {
        StreamItem item = currentMedia;
        player.setMediaSource(createMediaSource(item));
        player.prepare();
        player.play();
        MoviePlayerState moviePlayerState = (MoviePlayerState) getPlayerState();
        // Only movies ask the backend for a saved resume point. The reply is handed to
        // LiveDataObserver2 on the main thread, and a failure is only logged.
        if ("0".equals(moviePlayerState.getMediaType()) && apiRepository != null) {
            compositeDisposable.add(apiRepository.api.getMovieResumeShow(moviePlayerState.getTmdbId(), settingsManager.getSettings().apiKey)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(resume -> new LiveDataObserver2(this, 4).onChanged(resume), Timber::e));
        }
    }

    /** Plays another source or subtitle of the same media from the current position. */
    public void restartPlayback(StreamItem item) {
        // The position is read before the media source is replaced and then passed as the start
        // position, so a switch at 125000 ms continues there instead of at 0.
        long position = player.getCurrentPosition();
        currentMedia = item;
        MoviePlayerState moviePlayerState = (MoviePlayerState) getPlayerState();
        moviePlayerState.media = item;
        moviePlayerState.onMediaChanged();
        player.setMediaSource(createMediaSource(item), position);
        player.prepare();
        player.play();
    }

    /** Plays a movie picked in the player's lists. */
    public void playFromDetails(MediaItem2 media) {
        // A movie with no videos shows an error and leaves the current stream playing; otherwise
        // its first video is used.
        if (media.getVideos() == null || media.getVideos().isEmpty()) {
            Toast.makeText(this, R.string.player_error, Toast.LENGTH_SHORT).show();
            return;
        }
        startPlayback(playbackRequest = ViewUtils.movieItem(media, media.getVideos().get(0).getLink(), null));
    }

    /**
     * Series episodes are tagged "1" and anime episodes "anime". Both pass nulls, so the playing
     * media id, season id and season name are kept.
     */
    public void playEpisode(CommentsResponse episodes, int position) {
        playEpisodeAt(episodes.getItems(), position, "1", null, null, null);
    }

    public void playAnimeEpisode(CommentsResponse episodes, int position) {
        playEpisodeAt(episodes.getItems(), position, "anime", null, null, null);
    }

    /**
     * Plays the episode at position of a season's episodes; a null media id, season id or season
     * name keeps the playing one's. The slots are those of the episode lists' launches: 8 the
     * episode number, 9 the season number, 10 the episode id, 15 its external id, 16 its position,
     * 19 the season id.
     */
    public void playEpisodeAt(List<StreamGroup> episodes, int position, String type, String mediaId, Integer seasonId, String seasonName) {
        // position must be a valid index into episodes, since get throws otherwise; only the
        // episode's first video is played.
        StreamGroup episode = episodes.get(position);
        List<StreamSource> videos = episode.getVideos();
        if (videos == null || videos.isEmpty()) {
            Toast.makeText(this, R.string.player_error, Toast.LENGTH_SHORT).show();
            return;
        }
        StreamSource video = videos.get(0);
        MoviePlayerState moviePlayerState = (MoviePlayerState) getPlayerState();
        // Data the episode lacks is carried over from the playing state: the series name, season
        // number, channel id, poster and backdrop. Missing start or end positions become 0, and a
        // missing vote average becomes 0F.
        startPlayback(playbackRequest = StreamItem.create(mediaId != null ? mediaId : moviePlayerState.getMediaId(), null, video.getServer(), type,
                episode.getName(), video.getLink(), episode.getImage(), null, android.support.v4.media.session.e_2.h(episode),
                moviePlayerState.getSeasonNumber() != null ? String.valueOf(moviePlayerState.getSeasonNumber()) : null, String.valueOf(episode.getId()),
                moviePlayerState.getSeriesName(), episode.getName(), seasonName != null ? seasonName : moviePlayerState.getSeasonName(), moviePlayerState.iptvId.get(), episode.getTmdbId(), position,
                video.getHls(), moviePlayerState.getPosterPath(), seasonId != null ? String.valueOf(seasonId) : moviePlayerState.getSeasonId(),
                episode.getStartPosition() != null ? episode.getStartPosition() : 0, episode.getEndPosition() != null ? episode.getEndPosition() : 0,
                null, moviePlayerState.getBackdropPath(), episode.getVoteAverage() != null ? Float.parseFloat(episode.getVoteAverage()) : 0F,
                video.getDrmUuid(), null, video.getDrm()));
    }

    /** Loads the episodes of the current season; NextEpisodeListener counts down to the next one. */
    public void loadNextEpisode() {
        MoviePlayerState moviePlayerState = (MoviePlayerState) getPlayerState();
        // Without the repository, a season id or an episode id there is no season to fetch, and
        // nothing happens.
        if (apiRepository == null || moviePlayerState.getSeasonId() == null || moviePlayerState.getEpisodeId() == null) {
            return;
        }
        String code = settingsManager.getSettings().apiKey;
        ("anime".equals(moviePlayerState.getMediaType()) ? apiRepository.api.getAnimeSeason(moviePlayerState.getSeasonId(), code)
                : apiRepository.api.getSeriesSeason(moviePlayerState.getSeasonId(), code))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NextEpisodeListener(this));
    }

    /**
     * Hides the cancel button along with the next button, so neither is left on screen alone.
     */
    public void hideNextButton() {
        binding.nextEpisodeButton.setVisibility(View.GONE);
        binding.cancelNextButton.setVisibility(View.GONE);
    }

    public void hideSkipButton() {
        binding.skipIntroButton.setVisibility(View.GONE);
    }

    public void showTrackSelection() {
        // Only the player's audio tracks are offered (C.TRACK_TYPE_AUDIO).
        new TrackSelectionDialogBuilder(this, getString(R.string.player_tracks), player, C.TRACK_TYPE_AUDIO).build().show();
    }

    /** Closes the episodes panel. */
    public void dismissDialog() {
        binding.episodesPanel.setVisibility(View.GONE);
    }

    /**
     * Also closes the subtitles panel; onSubtitleClick calls this first, so picking a subtitle
     * closes the list.
     */
    public void dismissLoading() {
        binding.loadingView.setVisibility(View.GONE);
        binding.subtitlesPanel.setVisibility(View.GONE);
    }

    /** The subtitles the backend holds for this media. */
    public void loadSubtitles() {
        // The panel opens before any request. When none of the branches below applies, it opens
        // with nothing loaded.
        binding.subtitlesPanel.setVisibility(View.VISIBLE);
        MoviePlayerState moviePlayerState = (MoviePlayerState) getPlayerState();
        String code = settingsManager.getSettings().apiKey;
        // Movies load through the view model, with results going to LiveDataObserverDispatcher2.
        // Episodes need an external id and call the anime or series subtitle endpoint, with
        // results going to PlayerObserver.
        if ("0".equals(moviePlayerState.getMediaType()) && playerViewModel != null) {
            playerViewModel.loadMedia(moviePlayerState.getMediaId(), code);
            playerViewModel.mediaLiveData.observe(this, new LiveDataObserverDispatcher2(this, 8));
        } else if (isEpisode() && apiRepository != null && moviePlayerState.getExternalId() != null) {
            compositeDisposable.add(("anime".equals(moviePlayerState.getMediaType())
                    ? apiRepository.api.getAnimeSubtitle(moviePlayerState.getExternalId(), code)
                    : apiRepository.api.getSeriesSubtitle(moviePlayerState.getExternalId(), code))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(source -> new PlayerObserver(this, 0).onChanged(source), Timber::e));
        }
    }

    /**
     * Attaches a backend subtitle: an archive is downloaded and unpacked to files/data/1.srt (or
     * .ass) first, a plain file is attached from its link.
     */
    public void onSubtitleClick(Subtitle subtitle) {
        dismissLoading();
        String link = subtitle.getLink();
        // A subtitle without a link is ignored, after the panel has already closed.
        if (link == null) {
            return;
        }
        // Only links ending in ".zip" are treated as archives; any other link is handed to the
        // player as it is.
        if (!link.endsWith(".zip")) {
            applySubtitle(link, subtitle.getName());
            return;
        }
        // The archive is saved as subs.zip in an app-specific external folder named after the data
        // directory's path; SubtitleArchiveObserver writes the unpacked file beside it.
        String dir = String.valueOf(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()));
        new FileDownloadTask(dir + "/subs.zip", new ActionDispatcher(0, new SubtitleArchiveObserver(this, subtitle), subtitle)).execute(link);
        // The toast appears as soon as the download starts, not when it finishes.
        Toast.makeText(this, subtitle.getName() + getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
    }

    /** Plays the current stream again from where it is, with the subtitle at uri. */
    public void applySubtitle(String uri, String name) {
        // restartPlayback keeps the current position; the subtitle name is recorded on the state
        // only after the stream has been switched.
        restartPlayback(playbackRequest = currentMedia.withSubtitle(uri));
        ((MoviePlayerState) getPlayerState()).setCurrentSubtitle(name);
    }

    /** Looks the title up on the subtitle search service. */
    public void searchSubtitles() {
        MoviePlayerState moviePlayerState = (MoviePlayerState) getPlayerState();
        // Without an external id there is nothing to search by, so the user is told there are no
        // subtitles.
        if (apiRepository == null || moviePlayerState.getExternalId() == null) {
            Toast.makeText(this, R.string.substitles_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        // Episodes are searched by episode number, external id and season number; movies are
        // searched by the external id alone.
        if (isEpisode()) {
            apiRepository.api.searchEpisode(moviePlayerState.getEpisodeNumber(), moviePlayerState.getExternalId(),
                    String.valueOf(moviePlayerState.getSeasonNumber()))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SubtitleDialogListener(this));
        } else {
            apiRepository.api.searchByImdbId(moviePlayerState.getExternalId())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SubtitleListObserver(this));
        }
    }

    /**
     * Writes the history row through PlayerTask on an io thread; it is skipped when no DAO is
     * injected or no stream has started.
     */
    public void saveWatchHistory() {
        if (historyDao != null && mediaItem != null) {
            // Not held by compositeDisposable, which onDestroy clears: the row is kept when the player is left at once.
            Completable.fromAction(new PlayerTask(this, 0)).subscribeOn(Schedulers.io()).subscribe(() -> { }, Timber::e);
        }
    }

    /** Sends the position of a movie, for the resume bar. */
    public void savePlaybackState() {
        MoviePlayerState moviePlayerState = (MoviePlayerState) getPlayerState();
        SubscriptionInfo user = authManager != null ? authManager.getUser() : null;
        // Only a movie ("0") of a signed-in user with an id is sent. An unknown duration, which
        // ExoPlayer reports as a negative value, is clamped to 0, and position and duration are
        // narrowed to int.
        if (player == null || apiRepository == null || user == null || user.getId() == null || !"0".equals(moviePlayerState.getMediaType())) {
            return;
        }
        compositeDisposable.add(apiRepository.api.sendMovieResume(settingsManager.getSettings().apiKey, user.getId(), moviePlayerState.getTmdbId(),
                        player.getCurrentMediaItemIndex(), (int) player.getCurrentPosition(), (int) Math.max(0, player.getDuration()),
                        ViewUtils.getDeviceId(this))
                .subscribeOn(Schedulers.io()).subscribe(resume -> { }, Timber::e));
    }

    /**
     * Trims the URL and encodes only spaces, so " a b.mp4 " becomes "a%20b.mp4"; other characters
     * are left as they are, and null stays null.
     */
    public static String cleanUrl(String url) {
        return url == null ? null : url.trim().replace(" ", "%20");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The player is paused first, so the three saves below read a position that is no longer
        // moving.
        if (player != null) {
            player.pause();
        }
        savePlaybackState();
        saveWatchHistory();
        saveResume();
    }

    @Override
    protected void onDestroy() {
        // The next-episode countdown is cancelled, and clearing the disposables drops the replies
        // of pending requests before the activity goes.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        compositeDisposable.clear();
        super.onDestroy();
    }

    /** Holder of the extractor's options dialog for this player. */
    public final class OptionHolder {
        public final EasyPlexMainPlayer player = EasyPlexMainPlayer.this;
    }

    /** Holder of the stream links dialog for this player. */
    public final class StreamLinksCallback {
        public final EasyPlexMainPlayer outer = EasyPlexMainPlayer.this;
    }

    /** Payload of a backend subtitle file (DispatchTask 4). */
    public final class SubtitleTask {
        public final EasyPlexMainPlayer outer = EasyPlexMainPlayer.this;
    }

    /** Payload of an episode's subtitle list (DispatchTask 5). */
    public final class EpisodeSubtitleTask {
        public final EasyPlexMainPlayer outer = EasyPlexMainPlayer.this;
    }

    /** Target of a downloaded subtitle zip. */
    public final class SubtitleCallback {
        public final EasyPlexMainPlayer outer = EasyPlexMainPlayer.this;
    }

    /**
     * Unzips a downloaded subtitle archive: srt entries to 1.srt, vtt to 1.vtt, others to 1.ass.
     */
    public static final class SubtitleZipObserver implements Observer<File> {
        public final EasyPlexMainPlayer player;
        /**
         * type picks the unpacker: "srt" and "vtt" have their own, and any other value uses
         * SubtitleDownloadConsumer.
         */
        public final String type;

        public SubtitleZipObserver(EasyPlexMainPlayer player, String type) {
            this.player = player;
            this.type = type;
        }

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(File zip) {
            try {
                // Every header in the archive is passed to the chosen consumer, which is given
                // this observer and the archive file.
                new ZipFile(zip).getFileHeaders().forEach("srt".equals(type) ? new SubtitleUnzipConsumer(this, zip, 0)
                        : "vtt".equals(type) ? new VttUnzipConsumer(this, zip, 0) : new SubtitleDownloadConsumer(this, zip));
            } catch (ZipException e) {
                onError(e);
            }
        }

        @Override
        public void onError(Throwable e) {
            Toast.makeText(player, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onComplete() {
        }
    }

    /** Unzips a backend subtitle archive (see ActionDispatcher): vtt to 1.srt, ass to 1.ass. */
    public static final class SubtitleArchiveObserver implements Observer<File> {
        public final EasyPlexMainPlayer player;
        public final Subtitle subtitle;

        public SubtitleArchiveObserver(EasyPlexMainPlayer player, Subtitle subtitle) {
            this.player = player;
            this.subtitle = subtitle;
        }

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(File zip) {
            try {
                // Only type "vtt" uses VttUnzipConsumer; every other type goes through
                // SubtitleUnzipConsumer.
                new ZipFile(zip).getFileHeaders().forEach("vtt".equals(subtitle.getType()) ? new VttUnzipConsumer(this, zip, 1)
                        : new SubtitleUnzipConsumer(this, zip, 1));
            } catch (ZipException e) {
                onError(e);
                // The return keeps a failed unpack from attaching a file.
                return;
            }
            // The name follows the subtitle type: "ass" gives 1.ass and any other type 1.srt, in
            // the archive's own folder.
            File file = new File(zip.getParentFile(), "ass".equals(subtitle.getType()) ? "1.ass" : "1.srt");
            // applySubtitle touches the player and the views, so it is posted to the main thread,
            // and it is skipped if the activity was destroyed while the archive was being
            // unpacked.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!player.isDestroyed()) {
                    player.applySubtitle(Uri.fromFile(file).toString(), subtitle.getName());
                }
            });
        }

        @Override
        public void onError(Throwable e) {
            Toast.makeText(player, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onComplete() {
        }
    }

    /** Keeps where the user stopped in the Room resume table, which the episode lists read by episode id. */
    public void saveResume() {
        MoviePlayerState moviePlayerState = (MoviePlayerState) getPlayerState();
        // Episodes are keyed by episode id and everything else by TMDB id; without an id nothing
        // is stored.
        String id = isEpisode() ? moviePlayerState.getEpisodeId() : moviePlayerState.getTmdbId();
        if (player == null || apiRepository == null || id == null) {
            return;
        }
        app.media.ResumeInfo resume = new app.media.ResumeInfo(id);
        // The local row is keyed to getUserKey, while the backend resume in savePlaybackState
        // sends getDeviceId.
        resume.setDeviceId(ViewUtils.getUserKey(this));
        resume.setResumeWindow(player.getCurrentMediaItemIndex());
        resume.setResumePosition((int) player.getCurrentPosition());
        // A negative duration, as for an unknown length, is stored as 0.
        resume.setMovieDuration((int) Math.max(0, player.getDuration()));
        resume.setType(moviePlayerState.getMediaType());
        // Not held by compositeDisposable, which onDestroy clears: the row is kept when the player is left at once.
        Completable.fromAction(() -> apiRepository.resumeDao.insert(resume)).subscribeOn(Schedulers.io()).subscribe(() -> { }, Timber::e);
    }
}
