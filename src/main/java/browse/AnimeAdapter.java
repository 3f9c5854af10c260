/*
 * Shows a list of MediaItem2 entries as poster tiles, each with a title, a click handler on the
 * whole tile and a second handler on the action button. The hosting code fills the public items
 * and context fields directly. getItemCount treats a null list as empty, so RecyclerView never
 * asks onBindViewHolder for a position until items is set. onCreateViewHolder inflates one
 * ItemBinding per holder, and onBindViewHolder refills it each time RecyclerView reuses that
 * holder.
 */
package browse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.data.PlaybackHelper;
import app.ui.binding.ItemBinding;
import app.ui.dialogs.ItemClickListener;
import app.ui.dialogs.MultiActionClickListener;
import app.util2.ViewUtils;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.List;
import media.MediaItem2;

public final class AnimeAdapter extends RecyclerView.Adapter {
    /**
     * Passed to the image loader, and read by click observers through the holder's adapter
     * reference when they start activities.
     */
    public Context context;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final PlaybackHelper cache;
    public List<MediaItem2> items;

    public AnimeAdapter(PlaybackHelper localCache) {
        cache = localCache;
    }

    @Override
    public final int getItemCount() {
        // A null list counts as zero rows, so the list shows nothing until items is assigned.
        return (items != null) ? items.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AnimeViewHolder fragmentHolder = (AnimeViewHolder) holder;
        // position is always in the range 0 to getItemCount() - 1, so the get cannot go past the
        // end once items is set.
        MediaItem2 movie = this.items.get(position);
        ItemBinding binding = fragmentHolder.binding;
        binding.titleText.setText(movie.cleanMovieName());

        // Both listeners are rebuilt on every bind, so a reused holder acts on the movie it now
        // shows and not on the one it showed before.
        binding.itemLayout.setOnClickListener(new ItemClickListener(9, fragmentHolder, movie));

        binding.actionButton.setOnClickListener(new MultiActionClickListener(10, fragmentHolder, movie));

        ViewUtils.loadImage(context, binding.posterImage, movie.getPosterPath());

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed to inflate so the item root gets the RecyclerView's layout
        // parameters.
        ItemBinding binding = ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);

        return new AnimeViewHolder(binding);
    }

    public final class AnimeViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final ItemBinding binding;
        // Lets the click observers reach the owning adapter.
        public final AnimeAdapter adapter = AnimeAdapter.this;
        /**
         * Holds the same enclosing adapter reference as adapter.
         */
        public final AnimeAdapter outer = AnimeAdapter.this;
        public static final int DEFAULT_TYPE = 0;
        public static final int DEFAULT_FLAG = 0;

        public AnimeViewHolder(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
