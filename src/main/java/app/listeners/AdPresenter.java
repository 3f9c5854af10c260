/*
 * Binds a list of StreamGroup episodes to ItemBinding rows that show the episode name and still
 * image with the action button hidden. Each bind attaches new tap and long-press listeners built
 * on the row holder and that row's episode. The holder, AdPresenterCallback, holds the entry
 * points the link lists and player sheets call: play in the app's player, cast, or open the
 * episode screen. Its inner classes hold only references back to the holder.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.framework.CastSession;
import com.google.gson.Gson;
import com.weltefen.am.ui.seriedetails.EpisodeDetailsActivity;

import java.util.List;

import app.ads.AdsManager;
import app.media.StreamItem;
import app.ui.binding.ItemBinding;
import app.ui.dialogs.ClickDispatcher;
import app.ui.dialogs.MultiActionClickListener;
import app.util2.ViewUtils;
import config.ItemActionCallback;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import media.MediaItem2;
import repository.AppRepository;
import repository.MovieRepository;
import settings.AdSettings;
import streams.StreamGroup;

/**
 * The latest episodes (the home row and its "Latest episodes" dialog). A tap on a row fetches its
 * episode by id (ClickDispatcher kind 6) for the link list, a tap on its name fetches its serie by
 * id (MultiActionClickListener kind 4) for the series screen, and a long press opens the episode
 * screen with the fetched episode. The link lists and player sheets reach the adapter through the
 * row's callbacks.
 */
public class AdPresenter extends RecyclerView.Adapter<AdPresenter.AdPresenterCallback> {
    /**
     * Backing list; while it is null the adapter reports zero rows, but onBindViewHolder indexes
     * it directly, so it has to be set before rows are bound.
     */
    public List<StreamGroup> episodes;
    public Context context;
    /**
     * Same object as context; the constructor fills both.
     */
    public Context activity;
    public AdSettings settings;
    /**
     * The constructor points settings, settingsManager, adSettings, configHolder and preferences
     * at one AdSettings object so each caller can read it under its own name; sessionManager is
     * not set by the constructor and starts null.
     */
    public AdSettings settingsManager;
    public AdSettings adSettings;
    public AdSettings configHolder;
    public AdSettings preferences;
    public AdSettings sessionManager;
    public AdsManager tokenManager;
    /**
     * authManager, authRepository and movieRepository are not set by the constructor and start
     * null.
     */
    public ItemActionCallback authManager;
    public AppRepository authRepository;
    public MovieRepository mediaRepository;
    public MovieRepository episodeRepository;
    public MovieRepository movieRepository;
    public String referer;
    public StreamItem streamItem;
    public String selectedUrl;
    public String playbackOffset;

    /**
     * Copies the one context, settings and repository into every alias field; mediaRepository and
     * episodeRepository end up as the same repository.
     */
    public AdPresenter(Context context, AdSettings settings, AdsManager tokenManager, MovieRepository repository) {
        this.context = context;
        this.activity = context;
        this.settings = settings;
        this.settingsManager = settings;
        this.adSettings = settings;
        this.configHolder = settings;
        this.preferences = settings;
        this.tokenManager = tokenManager;
        this.mediaRepository = repository;
        this.episodeRepository = repository;
    }

    @NonNull
    @Override
    public AdPresenterCallback onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each holder gets its own inflated binding, and its root view becomes the holder's item
        // view.
        return new AdPresenterCallback(ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull AdPresenterCallback holder, int position) {
        StreamGroup episode = episodes.get(position);
        holder.binding.titleText.setText(episode.getName());
        // The shared row layout carries an action button that this list hides.
        holder.binding.actionButton.setVisibility(View.GONE);
        ViewUtils.loadImage(context, holder.binding.posterImage, episode.getStillPath());
        // New listeners on every bind, so a recycled row always acts on the episode now at this
        // position rather than the one it showed before.
        holder.binding.itemLayout.setOnClickListener(new ClickDispatcher(6, holder, episode));
        holder.binding.titleText.setOnClickListener(new MultiActionClickListener(4, holder, episode));
        holder.binding.itemLayout.setOnLongClickListener(v -> {
            // Fetches by the numeric episode id turned into text, on the io scheduler, and
            // delivers on the main thread because openEpisode starts an activity. The first group
            // of the response is opened; the error consumer is empty, so a failed fetch changes
            // nothing on screen.
            episodeRepository.fetchEpisode(String.valueOf(episode.getEpisodeId())).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(response -> holder.openEpisode(response.getGroups().get(0)), error -> { });
            // Returning true consumes the long press, so the row's tap listener does not also
            // fire.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        // Zero rows while episodes is null lets the RecyclerView attach before data arrives.
        return episodes != null ? episodes.size() : 0;
    }

    /** A row of the latest episodes. */
    public final class AdPresenterCallback extends RecyclerView.ViewHolder {
        public static final int DEFAULT_TYPE = 0;
        public static final int MARKER = 0;
        public static final int DEFAULT_FLAG = 0;
        /**
         * Four names for the same enclosing adapter; the static helpers reach its context through
         * outer.
         */
        public final AdPresenter this$0 = AdPresenter.this;
        public final AdPresenter owner = AdPresenter.this;
        public final AdPresenter outer = AdPresenter.this;
        public final AdPresenter presenter = AdPresenter.this;
        public final ItemBinding binding;

        public AdPresenterCallback(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** Plays url in the app's player, as the movie that the link list was built for. */
        public static void launchPlayer(AdPresenterCallback adapter, MediaItem2 movie, String url, String label, int index) {
            // Static so a link-list callback holding only the holder can call it; ViewUtils.launch
            // gets the adapter's context, the url and the movie, with null as its last argument.
            ViewUtils.launch(adapter.outer.context, url, movie, null);
        }

        /** Plays url on the Cast device of session. */
        public void startCasting(StreamGroup episode, CastSession session, String url, MediaItem2 serie) {
            // Casts with the episode's name as the shown title; playStream does the same.
            ViewUtils.castLink(session, url, episode.getName());
        }

        public void playStream(StreamGroup episode, CastSession session, String url, MediaItem2 movie) {
            ViewUtils.castLink(session, url, episode.getName());
        }

        public void castStream(MediaItem2 movie, CastSession session, String url) {
            // Same cast call, titled with the movie's title instead of an episode name.
            ViewUtils.castLink(session, url, movie.getTitle());
        }

        /** The episode screen, with the episode as its "movie" extra. */
        public void openEpisode(StreamGroup episode) {
            Gson gson = new Gson();
            Intent intent = new Intent(outer.context, EpisodeDetailsActivity.class);
            // Serialises the episode to a JSON tree and reads it back as MediaItem2, so fields
            // with matching JSON names carry over to the type the episode screen reads from the
            // "movie" extra; fields without a match stay at their defaults.
            intent.putExtra("movie", gson.fromJson(gson.toJsonTree(episode), MediaItem2.class));
            outer.context.startActivity(intent);
        }

        /** The links of the row's episode, picked by quality (PlaylistItemClick) or by player (PlaylistItemLoad). */
        public final class PlaylistItemClick {
            /**
             * These inner classes keep only references to the row holder, under the names the
             * link-list code reads.
             */
            public final AdPresenterCallback val$q = AdPresenterCallback.this;
            public final AdPresenterCallback presenter = AdPresenterCallback.this;
            public final AdPresenterCallback callback = AdPresenterCallback.this;
            public final AdPresenterCallback adapter = AdPresenterCallback.this;
        }

        public final class PlaylistItemLoad {
            public final AdPresenterCallback val$v = AdPresenterCallback.this;
            public final AdPresenterCallback presenter = AdPresenterCallback.this;
            public final AdPresenterCallback callback = AdPresenterCallback.this;
        }

        public final class PlaylistItemOpen {
            public final AdPresenterCallback outer = AdPresenterCallback.this;
        }

        public final class PlaylistItemShow {
            public final AdPresenterCallback outer = AdPresenterCallback.this;
        }

        public final class PlaylistItemSelect {
            public final AdPresenterCallback owner = AdPresenterCallback.this;
        }

        public final class StreamOptionHolder {
            public final AdPresenterCallback owner = AdPresenterCallback.this;
            public final AdPresenterCallback outer = AdPresenterCallback.this;
        }

        public final class StreamItemHolder {
            public final AdPresenterCallback outer = AdPresenterCallback.this;
        }

        public final class Holder {
            public final AdPresenterCallback parent = AdPresenterCallback.this;
        }
    }
}
