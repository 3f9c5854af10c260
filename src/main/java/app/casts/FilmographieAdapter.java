/*
 * Shows a paged list of media items as cards, each with the item's name and poster. Lists
 * submitted to the adapter are diffed through DIFF_CALLBACK, which treats items with equal ids as
 * the same item and items that are equal as unchanged. onCreateViewHolder inflates a card binding
 * held by FilmographieHolder, and onBindViewHolder fills it and attaches a click listener built
 * from that holder and the bound item.
 */
package app.casts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagedListAdapter;
import app.ui.binding.FilmographieItemBinding;
import app.ui.dialogs.MultiActionClickListener;
import app.util2.ViewUtils;

import com.weltefen.am.ui.casts.CastDetailsActivity;

import org.jetbrains.annotations.NotNull;
import media.MediaItem2;

public final class FilmographieAdapter extends PagedListAdapter {
    /**
     * Used to load posters; the constructor only accepts the cast details activity, so images load
     * in that activity's context.
     */
    public final Context context;

    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @Override
        @SuppressLint("DiffUtilEquals")
        public boolean areContentsTheSame(Object oldItem, @NotNull Object newItem) {
            // Content changes rely on MediaItem2.equals; when it returns false the row is rebound
            // with the new item.
            return ((MediaItem2) oldItem).equals((MediaItem2) newItem);
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            MediaItem2 oldMedia = (MediaItem2) oldItem;
            MediaItem2 newMedia = (MediaItem2) newItem;
            // equals is called on the old id, so an item with a null id throws
            // NullPointerException during diffing.
            return oldMedia.getId().equals(newMedia.getId());
        }
    };

    public FilmographieAdapter(CastDetailsActivity context) {
        super(DIFF_CALLBACK);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        FilmographieItemBinding binding = FilmographieItemBinding.inflate(inflater, parent, false);
        return new FilmographieHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FilmographieHolder holder = (FilmographieHolder) viewHolder;
        MediaItem2 item = (MediaItem2) getItem(position);

        FilmographieItemBinding b  = holder.binding;
        b.title.setText(item.getName());
        // A new listener is made on each bind so a click carries the item now shown in this
        // holder, not one from an earlier bind of a recycled view.
        MultiActionClickListener clickListener = new MultiActionClickListener(1, holder, item);
        b.card.setOnClickListener(clickListener);

        ViewUtils.loadImage(context, b.poster, item.getPosterPath());
    }

    public final class FilmographieHolder extends RecyclerView.ViewHolder {
        public static final int itemType = 0;
        public final FilmographieAdapter outer = FilmographieAdapter.this;
        public final FilmographieItemBinding binding;
        public FilmographieHolder(FilmographieItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
