/*
 * Shows favourite MediaItem2 entries as poster tiles titled by getName. Each tile gets a tile
 * click listener and an action button listener. The constructor takes two data helpers and a
 * Refreshable that the creating fragment supplies. items and context are public fields set from
 * outside, and a null items list counts as empty. Holders expose the adapter, so observers such as
 * AnimeOpenErrorObserver and WatchlistRemoveObserver can reach its context.
 */
package browse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import repository.ApiService;
import app.data.PlaybackHelper;
import app.ui.binding.ItemBinding;
import app.ui.dialogs.EpisodeClickListener;
import app.ui.dialogs.ItemActionClickListener;
import app.util2.ViewUtils;

import java.util.List;
import media.MediaItem2;

public final class FavouriteAdapter extends RecyclerView.Adapter {
    public Context context;
    public final PlaybackHelper cache;
    public final ApiService pageCache;
    /**
     * FavouriteMoviesFragment passes itself here, so calling refresh on this listener reloads that
     * fragment's list.
     */
    public final Refreshable listener;

    public List<MediaItem2> items;

    public FavouriteAdapter(PlaybackHelper localCache, ApiService streamCache, Refreshable listener) {
        cache = localCache;
        pageCache = streamCache;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        // A null list counts as zero rows, so binding only happens after items is assigned.
        return (items != null) ? items.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FavouriteViewHolder fragmentHolder = (FavouriteViewHolder) holder;
        MediaItem2 movie = items.get(position);
        ItemBinding binding = fragmentHolder.binding;
        binding.titleText.setText(movie.getName());

        // Both listeners are rebuilt on every bind, so a reused holder acts on the movie it
        // currently shows.
        binding.itemLayout.setOnClickListener(new EpisodeClickListener(7, fragmentHolder, movie));
        binding.actionButton.setOnClickListener(new ItemActionClickListener(9, fragmentHolder, movie));

        ViewUtils.loadImage(context, binding.posterImage, movie.getPosterPath());


    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the item root gets the RecyclerView's layout parameters.
        ItemBinding binding = ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);

        return new FavouriteViewHolder(binding);
    }

    public final class FavouriteViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public static final int flag = 0;
        public final ItemBinding binding;
        // Lets the click observers reach the owning adapter.
        public final FavouriteAdapter adapter = FavouriteAdapter.this;

        public FavouriteViewHolder(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
