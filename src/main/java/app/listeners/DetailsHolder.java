/*
 * Binds a list of MediaItem2 titles into a RecyclerView with one ItemBinding row per title. Each
 * row shows the title, hides the action button and loads the backdrop image, and a tap opens the
 * title through EpisodeClickListener. The items list is read each time a row binds or the count is
 * asked for, so it has to be set before the adapter is attached. A null list counts as empty.
 */
package app.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ads.AdsManager;
import app.ui.binding.ItemBinding;
import app.util2.ViewUtils;
import config.ItemActionCallback;
import media.MediaItem2;
import repository.MovieRepository;
import settings.AdSettings;

/**
 * The home row of featured titles; a tap opens the title.
 */
public final class DetailsHolder extends RecyclerView.Adapter<DetailsHolder.DetailsConstants> {
    public List<MediaItem2> items;
    public Context context;
    public AdSettings adSettings;
    public MovieRepository movieRepository;
    // The favourites the rows are checked against (an episode row opens its serie when it is one).
    public MovieRepository favoritesRepository;
    public ItemActionCallback itemActionCallback;
    public AdsManager adsManager;

    @NonNull
    @Override
    public DetailsConstants onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DetailsConstants(ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull DetailsConstants holder, int position) {
        MediaItem2 media = items.get(position);
        // Falls back to getName only when getTitle is null; an empty title string is still shown
        // as it is.
        holder.binding.titleText.setText(media.getTitle() != null ? media.getTitle() : media.getName());
        // The row never uses the action button, so it is hidden on every bind, which also covers
        // recycled holders.
        holder.binding.actionButton.setVisibility(View.GONE);
        ViewUtils.loadImage(context, holder.binding.posterImage, media.getBackdropPath());
        // The lambda captures this position's media, so a recycled holder gets a fresh listener on
        // each bind.
        holder.binding.itemLayout.setOnClickListener(v -> app.ui.dialogs.EpisodeClickListener.open(context, media));
    }

    @Override
    public int getItemCount() {
        // A null items list yields zero rows instead of failing.
        return items != null ? items.size() : 0;
    }

    public final class DetailsConstants extends RecyclerView.ViewHolder {
        public static final int DEFAULT = 0;
        public static final int initMarker = 0;
        public static final int flag = 0;
        public final ItemBinding binding;
        public final DetailsHolder outer = DetailsHolder.this;

        public DetailsConstants(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
