/*
 * Shows a toast with a media item's text when a list row is long-pressed; kind chooses how the
 * context is found and which text is shown.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import media.MediaItem2;

/**
 * OnLongClickListener is used to show the title of a movie, anime, and serie item when
 * user hold-on click on normal item list.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final MediaItem2 item;

    @Override
    public  boolean onLongClick(View view) {

        // Kind 0 requires a ChosenItemAdapter holder and uses its adapter context, while kinds 1
        // and 2 take the context from the holder's item view. Any other kind shows getName instead
        // of getTitle. Returning false leaves the long press unconsumed.
        switch (kind) {
            case 0:
                ChosenItemAdapter.ChosenItemViewHolder chosenItemViewHolder = (ChosenItemAdapter.ChosenItemViewHolder) holder;
                MediaItem2 mediaItem2 = item;

                // A null title is shown as "null" because of the string concatenation.
                Toast.makeText(chosenItemViewHolder.adapter.context, ""+mediaItem2.getTitle(), Toast.LENGTH_SHORT).show();
                break;
            case 1:
                MediaItem2 mediaItem21 = item;

                Toast.makeText(holder.itemView.getContext(), ""+mediaItem21.getTitle(), Toast.LENGTH_SHORT).show();
                break;
            case 2:
                MediaItem2 item2 = item;
                Toast.makeText(holder.itemView.getContext(), ""+item2.getTitle(), Toast.LENGTH_SHORT).show();
                break;
            default:
                MediaItem2 item3 = item;
                Toast.makeText(holder.itemView.getContext(), ""+item3.getName(), Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    public ItemLongClickListener(RecyclerView.ViewHolder holder, MediaItem2 item, int kind) {
        super();
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }
}
