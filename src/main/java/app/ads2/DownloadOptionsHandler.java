/*
 * Lists an anime season's episodes in the player panel with name, overview and image. Tapping a
 * row goes to DownloadOrUnlockClickListener with the row's holder, episode and bind-time position;
 * the holder's playStream then routes that position through the AppnextConstants instance, which
 * closes the player's dialog and plays the episode from this adapter's list.
 */
package app.ads2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import app.data.PlaybackHelper;
import app.ui.binding.RowPlayerLiveTvBinding;
import app.ui.dialogs.DownloadOrUnlockClickListener;
import app.util2.ViewUtils;
import config.ItemActionCallback;
import repository.MovieRepository;
import settings.AdSettings;
import streams.StreamGroup;

/**
 * The episodes of an anime's season in the player's panel; a tap goes through the premium and
 * watch-ad check of DownloadOrUnlockClickListener, then plays the episode.
 */
public final class DownloadOptionsHandler extends RecyclerView.Adapter<DownloadOptionsHandler.StreamViewHolder> {
    public final String animeId;
    public final String seasonNumber;
    public final String seasonId;
    public final String seasonName;
    public final EasyPlexMainPlayer context;
    /**
     * Set from the last constructor argument, not from context; all playback goes through this
     * player.
     */
    public final EasyPlexMainPlayer serversDialog;
    public final AdSettings settingsManager;
    public final ItemActionCallback authManager;
    public final MovieRepository repository;
    /**
     * While null, getItemCount reports zero, so onBindViewHolder, which reads the list unchecked,
     * is not called.
     */
    public List<StreamGroup> episodes;
    /**
     * One instance serves all rows; it reads the adapter's current episodes each time it delivers.
     */
    public final AppnextConstants callback = new AppnextConstants();
    public Object result;

    public DownloadOptionsHandler(String animeId, String seasonNumber, String seasonId, String seasonName, EasyPlexMainPlayer context, PlaybackHelper mediaManager,
                                  AdSettings settingsManager, ItemActionCallback authManager, MovieRepository repository, EasyPlexMainPlayer player) {
        this.animeId = animeId;
        this.seasonNumber = seasonNumber;
        this.seasonId = seasonId;
        this.seasonName = seasonName;
        this.context = context;
        this.serversDialog = player;
        this.settingsManager = settingsManager;
        this.authManager = authManager;
        this.repository = repository;
    }

    @Override
    public StreamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StreamViewHolder(RowPlayerLiveTvBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(StreamViewHolder holder, int position) {
        StreamGroup episode = episodes.get(position);
        holder.binding.title.setText(episode.getName());
        holder.binding.description.setText(episode.getOverview());
        ViewUtils.loadImage(context, holder.binding.poster, episode.getImage());
        // The position is captured at bind time and travels with the listener.
        holder.binding.rootLayout.setOnClickListener(new DownloadOrUnlockClickListener(holder, episode, position, 1));
    }

    @Override
    public int getItemCount() {
        return episodes != null ? episodes.size() : 0;
    }

    public final class StreamViewHolder extends RecyclerView.ViewHolder {
        public final DownloadOptionsHandler owner = DownloadOptionsHandler.this;
        public final RowPlayerLiveTvBinding binding;

        public StreamViewHolder(RowPlayerLiveTvBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void playStream(StreamGroup episode, int position, Context context) {
            // Only the position is used; the episode and context are ignored.
            callback.deliver(position);
        }
    }

    /** Plays the episode at the position it is given (also after an Appnext ad closes). */
    public final class AppnextConstants {
        public static int adState;
        public static final int DEFAULT_FLAG = 0;
        public final DownloadOptionsHandler outer = DownloadOptionsHandler.this;

        public void deliver(Object position) {
            // Rejects anything but an in-range Integer: with 5 episodes, 0 to 4 play, while -1, 5
            // or a non-Integer value do nothing.
            if (position instanceof Integer && (Integer) position >= 0 && (Integer) position < getItemCount()) {
                // The dialog closes before the episode starts.
                serversDialog.dismissDialog();
                // Plays with type "anime"; seasonId must parse as an integer, and a null seasonId
                // passes null.
                serversDialog.playEpisodeAt(episodes, (Integer) position, "anime", animeId, seasonId != null ? Integer.valueOf(seasonId) : null, seasonName);
            }
        }
    }

    /** Appnext ad state of the player's episode rows. */
    public static final class AppnextHolder {
        public static int state;
    }
}
