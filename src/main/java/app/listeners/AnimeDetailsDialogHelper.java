/*
 * Binds a list of MediaItem2 animes to ItemBinding rows showing name and poster with the action
 * button hidden, and a tap opens the anime through EpisodeClickListener.open. The view holder's
 * static helpers play a picked link in the app's player or cast it, reading the adapter's context.
 * onCreateViewHolder copies activity, adSettings and adsManager into the alias fields, so those
 * aliases are filled only once the first row is created.
 */
package app.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ads.AdsManager;
import app.data.PlaybackHelper;
import app.ui.binding.ItemBinding;
import app.util2.ViewUtils;
import config.ItemActionCallback;
import helpers.CastHelper;
import media.MediaItem2;
import repository.MovieRepository;
import settings.AdSettings;
import streams.StreamGroup;

/**
 * The home row of latest animes; a tap opens the anime. The episode-link dialogs reach the
 * adapter through its view holder.
 */
public final class AnimeDetailsDialogHelper extends RecyclerView.Adapter<AnimeDetailsDialogHelper.AnimeDetailsDialogCallback> {
    /**
     * While this is null there are zero rows; activity, adSettings and adsManager must be set
     * before rows are created, because creating a row copies them into the aliases.
     */
    public List<MediaItem2> items;
    public FragmentActivity activity;
    public Context context;
    public AdSettings adSettings;
    public AdSettings settings;
    public AdSettings settingsManager;
    public MovieRepository movieRepository;
    public ItemActionCallback itemActionCallback;
    public AdsManager adsManager;
    public PlaybackHelper playbackHelper;
    // The context and settings under the names the episode-link dialogs use.
    public Context seasonNumber;
    public AdSettings movieFlag;
    public AdsManager tokenManager;

    @NonNull
    @Override
    public AnimeDetailsDialogCallback onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The link dialogs read the context and settings under these names.
        context = activity;
        settings = adSettings;
        settingsManager = adSettings;
        seasonNumber = activity;
        movieFlag = adSettings;
        tokenManager = adsManager;
        // Each row gets its own inflated binding rooted at the holder's item view.
        return new AnimeDetailsDialogCallback(ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull AnimeDetailsDialogCallback holder, int position) {
        MediaItem2 anime = items.get(position);
        holder.binding.titleText.setText(anime.getName());
        holder.binding.actionButton.setVisibility(View.GONE);
        // The poster loads with activity, which here is the same object as context.
        ViewUtils.loadImage(activity, holder.binding.posterImage, anime.getPosterPath());
        // The lambda captures this position's anime at bind time, and each bind replaces it, so a
        // recycled row opens its current item.
        holder.binding.itemLayout.setOnClickListener(v -> app.ui.dialogs.EpisodeClickListener.open(activity, anime));
    }

    @Override
    public int getItemCount() {
        // Zero rows while items is null lets the list attach before data arrives.
        return items != null ? items.size() : 0;
    }

    public final class AnimeDetailsDialogCallback extends RecyclerView.ViewHolder {
        public static final int initMarker = 0;
        public final ItemBinding binding;
        /**
         * Three names for the same enclosing adapter, read by the static helpers and the link
         * dialogs.
         */
        public final AnimeDetailsDialogHelper owner = AnimeDetailsDialogHelper.this;
        public final AnimeDetailsDialogHelper this$0 = AnimeDetailsDialogHelper.this;
        public final AnimeDetailsDialogHelper outer = AnimeDetailsDialogHelper.this;

        public AnimeDetailsDialogCallback(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** Plays the anime's picked link in the app's player. */
        public static void startStream(AnimeDetailsDialogCallback holder, MediaItem2 anime, String url) {
            // Reads context through owner; any existing holder came from onCreateViewHolder, which
            // has already set context from activity.
            ViewUtils.launch(holder.owner.context, url, anime, null);
        }

        public static void startPlayer(AnimeDetailsDialogCallback holder, StreamGroup episode, String url) {
            // Same launch for an episode instead of an anime, with null as the last argument.
            ViewUtils.launch(holder.owner.context, url, episode, null);
        }

        /** Plays the episode's link on the connected Cast device. */
        public static void startCast(AnimeDetailsDialogCallback holder, StreamGroup episode, String url) {
            // Looks up the Cast session from the context on every call, so the link goes to
            // whatever device is connected when it is picked.
            ViewUtils.castLink(CastHelper.getCastSession(holder.owner.context), url, episode.getName());
        }
    }
}
