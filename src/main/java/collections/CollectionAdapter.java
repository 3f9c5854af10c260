/*
 * Binds collection media into rows that show a title and a poster, with the action button hidden.
 * A tap hands the row's media to EpisodeClickListener.open using the clicked view's context. items
 * and adSettings are set from outside, and adSettings is not read here.
 */
package collections;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.binding.ItemBinding;
import app.util2.ViewUtils;
import media.MediaItem2;
import settings.AdSettings;

/**
 * The home row of collections; a tap opens the title.
 */
public final class CollectionAdapter extends RecyclerView.Adapter<CollectionAdapter.CollectionViewHolder> {
    public List<MediaItem2> items;
    public AdSettings adSettings;

    @NonNull
    @Override
    public CollectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CollectionViewHolder(ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull CollectionViewHolder holder, int position) {
        MediaItem2 media = items.get(position);
        // A null title falls back to the name; for example, a media with only its name set shows
        // that name.
        holder.binding.titleText.setText(media.getTitle() != null ? media.getTitle() : media.getName());
        holder.binding.actionButton.setVisibility(View.GONE);
        ViewUtils.loadImage(holder.itemView.getContext(), holder.binding.posterImage, media.getPosterPath());
        holder.binding.itemLayout.setOnClickListener(v -> app.ui.dialogs.EpisodeClickListener.open(v.getContext(), media));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound before items is set.
        return items != null ? items.size() : 0;
    }

    public static final class CollectionViewHolder extends RecyclerView.ViewHolder {
        public final ItemBinding binding;

        public CollectionViewHolder(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
