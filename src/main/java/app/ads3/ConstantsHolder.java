package app.ads3;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.CastSession;

import java.util.List;

import app.browse.LiveDataObserver2;
import app.dialog.LoadingDialog;
import app.ui.binding.ItemBinding;
import app.ui.binding.MediaItemBinding;
import app.ui.dialogs.ClickDispatcher;
import app.util2.ViewUtils;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import media.AnimeDetails;
import media.MediaItem2;
import repository.MovieRepository;
import responses.CommentsResponse;
import settings.AdSettings;
import streams.StreamGroup;
import u7.Profile;

/**
 * The continue-watching row: the titles of the watch history, newest first; a tap opens the
 * title. The link dialogs and ad callbacks of a row reach the adapter through its view holder.
 */
public final class ConstantsHolder extends RecyclerView.Adapter<ConstantsHolder.AdErrorTag> {
    /**
     * A null list shows no rows; the list is read in place by index, not copied.
     */
    public List<AnimeDetails> items;
    public final Context context;
    /**
     * The same Context as context, under the name some callbacks read.
     */
    public final Context activity;
    public config.ItemActionCallback authManager;
    public AdSettings settings;
    /**
     * All five settings fields hold one object once setSettings runs and are null before it.
     * Binding with a repository reads settings, so setSettings must come first.
     */
    public AdSettings adSettings;
    public AdSettings settingsManager;
    public AdSettings configHolder;
    public AdSettings settingsProvider;
    // The rewarded ads the anime episode rows show (AdPlaybackClickListener's default kind).
    public MaxRewardedAd maxRewardedAd;
    public com.appnext.ads.fullscreen.RewardedVideo appnextRewardedVideo;
    public MovieRepository movieRepository;
    // The watch history the rows are read from; removing an entry deletes it there.
    public app.data.dao.HistoryDao historyDao;
    // What the rows hand the player with a picked link.
    public app.ui.details.MediaClickListener mediaClickListener;
    public LoadingDialog loadingDialog;
    public LoadingDialog linkLoader;
    public ProgressDialog progressDialog;
    /** Closes the progress dialog shown while a row's links load (the callbacks dismiss it under this name). */
    public final Dialog popupDialog;
    public RewardedAd rewardedAd;
    public CountDownTimer timer;
    public boolean webLoaded;

    public ConstantsHolder(Context context) {
        this.context = context;
        this.activity = context;
        // This dialog is never shown itself. Its dismiss closes whichever progressDialog is
        // current at that moment, without calling the normal dismiss.
        this.popupDialog = new Dialog(context) {
            @Override
            public void dismiss() {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        };
    }

    /** The settings under the names the link callbacks use. */
    public void setSettings(AdSettings settings) {
        this.settings = settings;
        this.adSettings = settings;
        this.settingsManager = settings;
        this.configHolder = settings;
        this.settingsProvider = settings;
    }

    /** A link with the configured host rewrites applied, as the extractor expects it. */
    public static String prepareLink(String link) {
        return ads.callbacks.AdManager.normalizeLinks(link);
    }

    public ConstantsHolder getPlayer() {
        return this;
    }

    /** The id of the profile watching; resume bars show only its records. */
    public Integer getCurrentId() {
        // Null when there is no authManager or no profile; callers must accept a null id.
        Profile profile = authManager != null ? authManager.getProfile() : null;
        return profile != null ? profile.getId() : null;
    }

    @NonNull
    @Override
    public AdErrorTag onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The media binding is inflated attached to the card's itemLayout, so it sits inside the
        // card rather than replacing it.
        ItemBinding card = ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new AdErrorTag(card, MediaItemBinding.inflate(LayoutInflater.from(parent.getContext()), card.itemLayout, true));
    }

    @Override
    public void onBindViewHolder(@NonNull AdErrorTag holder, int position) {
        AnimeDetails entry = items.get(position);
        // A null title falls back to the entry's name.
        holder.card.titleText.setText(entry.getTitle() != null ? entry.getTitle() : entry.getName());
        // The remove button asks whether to take the entry out of the history (ClickDispatcher's history branch).
        holder.card.actionButton.setVisibility(View.VISIBLE);
        holder.card.actionButton.setOnClickListener(new ClickDispatcher(15, holder, entry));
        ViewUtils.loadImage(context, holder.card.posterImage, entry.getPosterPath());
        holder.card.itemLayout.setOnClickListener(v -> ViewUtils.openMedia(context, entry));
        // The resume bar: where this user stopped the title on this device (LiveDataObserver2 kind 9).
        holder.binding.resumeLayout.setVisibility(View.GONE);
        // Without a repository no request is made and the bar stays hidden; a failed request is
        // ignored and leaves it hidden too.
        if (movieRepository != null) {
            movieRepository.api.getMovieResumeShow(entry.getTmdbId(), settings.getSettings().apiKey).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(resume -> new LiveDataObserver2(holder, 9).onChanged(resume), e -> { });
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public final class AdErrorTag extends RecyclerView.ViewHolder {
        /**
         * All four constants are 0.
         */
        public static final int MARKER = 0;
        public static final int DEFAULT = 0;
        public static final int DEFAULT_TYPE = 0;
        public static final int initMarker = 0;
        /**
         * The six fields below all hold this adapter, under the names different callbacks read.
         */
        public final ConstantsHolder this$0 = ConstantsHolder.this;
        public final ConstantsHolder owner = ConstantsHolder.this;
        public final ConstantsHolder outer = ConstantsHolder.this;
        public final ConstantsHolder constants = ConstantsHolder.this;
        public final ConstantsHolder presenter = ConstantsHolder.this;
        public final ConstantsHolder adapter = ConstantsHolder.this;
        /** What the link callbacks read as the row's holder: its context, settings, dialog and ads. */
        public final AdErrorTag holder = this;
        /**
         * Captured when the holder is created.
         */
        public final Context context = ConstantsHolder.this.context;
        /**
         * Copied at creation: a later setSettings does not reach holders that already exist, and
         * these stay null if settings was not set yet.
         */
        public final AdSettings adSettings = settings;
        public final AdSettings settingsManager = settings;
        /**
         * The adapter's popupDialog, so dismissing it closes the adapter's current progress
         * dialog.
         */
        public final Dialog loadingDialog = popupDialog;
        public RewardedAd rewardedAd;
        public MaxRewardedAd maxRewardedAd;
        public final ItemBinding card;
        public final MediaItemBinding binding;

        public AdErrorTag(ItemBinding card, MediaItemBinding binding) {
            super(card.getRoot());
            this.card = card;
            this.binding = binding;
        }

        /** Resumes the history entry at the link it was playing. */
        public void onRewardGranted(AnimeDetails entry) {
            // Resumes at the link stored on the entry, with no separate video passed.
            ViewUtils.launch(context, entry.link, entry, null);
        }

        /**
         * Resuming after a reward and saving both behave like onRewardGranted.
         */
        public void playAfterReward(AnimeDetails entry) {
            onRewardGranted(entry);
        }

        public void saveItem(AnimeDetails entry) {
            onRewardGranted(entry);
        }

        public static void playStream(AdErrorTag tag, MediaItem2 media, int position, AnimeDetails entry, String url) {
            // A position past the end of the video list passes null as the video instead of
            // throwing.
            ViewUtils.launch(tag.context, url, media, media.getVideos() != null && position < media.getVideos().size() ? media.getVideos().get(position) : null);
        }

        public static void playStream(AdErrorTag tag, CommentsResponse response, AnimeDetails entry, int position, String url) {
            // Uses the response's first group; with no groups the history entry itself is
            // launched.
            StreamGroup episode = response.getGroups() != null && !response.getGroups().isEmpty() ? response.getGroups().get(0) : null;
            ViewUtils.launch(tag.context, url, episode != null ? episode : entry, null);
        }

        /**
         * report and openPlayerOption only forward to playStream; nothing is reported.
         */
        public static void report(AdErrorTag tag, MediaItem2 media, int position, AnimeDetails entry, String url) {
            playStream(tag, media, position, entry, url);
        }

        public static void openPlayerOption(AdErrorTag tag, MediaItem2 media, int position, AnimeDetails entry, String url) {
            playStream(tag, media, position, entry, url);
        }

        /**
         * Each of these names forwards to the response form of playStream.
         */
        public static void playVideo(AdErrorTag tag, CommentsResponse response, AnimeDetails entry, int position, String url) {
            playStream(tag, response, entry, position, url);
        }

        public static void playResponse(AdErrorTag tag, CommentsResponse response, AnimeDetails entry, int position, String url) {
            playStream(tag, response, entry, position, url);
        }

        public static void startStream(AdErrorTag tag, CommentsResponse response, AnimeDetails entry, int position, String url) {
            playStream(tag, response, entry, position, url);
        }

        public static void openPlayerLink(AdErrorTag tag, CommentsResponse response, AnimeDetails entry, int position, String url) {
            playStream(tag, response, entry, position, url);
        }

        public static void openPlayerStream(AdErrorTag tag, CommentsResponse response, AnimeDetails entry, int position, String url) {
            playStream(tag, response, entry, position, url);
        }

        public static void loadLink(AdErrorTag tag, CommentsResponse response, AnimeDetails entry, int position, String url) {
            playStream(tag, response, entry, position, url);
        }

        /** Plays url on the connected Cast device. */
        public static void castStream(AdErrorTag tag, CastSession session, String url, MediaItem2 media) {
            // Only the title goes with the link to the Cast device.
            ViewUtils.castLink(session, url, media.getTitle());
        }

        /** The servers of a history entry's movie: a pick goes to CastServerSelectListener. */
        public final class PlayerOptionObserver extends players.PlayerOptionsHandler {
            /**
             * The four fields below hold the same row holder.
             */
            public final AdErrorTag outer = AdErrorTag.this;
            public final AdErrorTag adErrorTag = AdErrorTag.this;
            public final AdErrorTag this$1 = AdErrorTag.this;
            public final AdErrorTag handler = AdErrorTag.this;
            public final AnimeDetails type;

            public PlayerOptionObserver(AnimeDetails type) {
                // The options handler is given the row holder, not the adapter.
                super(AdErrorTag.this);
                this.type = type;
            }
        }

        /** The servers of a history entry's episode. */
        public final class PlayerLinkObserver extends PlayerHost.ServerListObserver {
            public PlayerLinkObserver() {
                super(AdErrorTag.this);
            }
        }

        /** An episode's server picked from the list (MultiCallback reads this$1). */
        public final class SourceClickCallback extends ServerListAdapter.ServerViewHolder.AdErrorTagHandler {
            public final AdErrorTag this$1 = AdErrorTag.this;

            public SourceClickCallback() {
                super(AdErrorTag.this);
            }
        }

        /** A history entry whose episode links are being extracted. */
        public final class Entry extends PlayerHost.ServerListObserver {
            public final AnimeDetails anime;

            public Entry(AnimeDetails anime) {
                super(AdErrorTag.this);
                this.anime = anime;
            }
        }
    }
}
