/*
 * Lists related titles in a RecyclerView. Each row is inflated from its view binding, shows the
 * item's name and poster, and opens the item through an episode click listener built with the
 * row's context. The items list is assigned directly from outside, and null counts as empty.
 */
package ads.callbacks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RelatedItemBinding;
import app.ui.dialogs.EpisodeClickListener;
import app.util2.ViewUtils;

import java.util.List;

import media.MediaItem2;

public final class RelatedItemsAdapter extends RecyclerView.Adapter<RelatedItemsAdapter.RelatedItemViewHolder> {
    /**
     * Set before the list is shown; after replacing it, a notify call is needed for rows to
     * refresh.
     */
    public List<MediaItem2> items;

    @Override
    public RelatedItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row itself.
        RelatedItemBinding binding = RelatedItemBinding.inflate(inflater, parent, false);
        return new RelatedItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RelatedItemViewHolder holder, int position) {
        MediaItem2 item = items.get(position);
        RelatedItemBinding b = holder.binding;
        Context ctx = b.posterImage.getContext();
        b.titleText.setText(item.getName());

        // A new listener on each bind keeps the click tied to the item now at this position.
        EpisodeClickListener clickListener = new EpisodeClickListener(item, ctx);
        b.itemContainer.setOnClickListener(clickListener);
        ViewUtils.loadImage(ctx, b.posterImage, item.getPosterPath());
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public final class RelatedItemViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final RelatedItemBinding binding;
        public RelatedItemViewHolder(RelatedItemBinding b) {
            super(b.getRoot());
            binding = b;
        }
    }
}
