/*
 * RecyclerView adapter for a list of related media items: each row shows the item's title, loads
 * its poster through ViewUtils, and wires a play button to an EpisodeClickListener built from the
 * item and the row's context. The list is a public field set from outside, and a null list shows
 * zero rows.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RelatedItemBinding;
import app.ui.dialogs.EpisodeClickListener;
import app.util2.ViewUtils;

import java.util.List;

import media.MediaItem2;

public final class RelatedsAdapter extends RecyclerView.Adapter<RelatedsAdapter.RelatedViewHolder> {

    public List<MediaItem2> items;


    @Override
    public int getItemCount() {
        return (items != null) ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RelatedViewHolder holder, int position) {
        MediaItem2 item = items.get(position);
        RelatedItemBinding b = holder.binding;


        // Taken from the poster view, so the listener and image loader use the row's own context.
        Context ctx = b.poster.getContext();

        String titleString = item.getTitle();
        b.title.setText(titleString);

        // A fresh listener on every bind, so a recycled row always plays the item now bound to it.
        EpisodeClickListener clickListener = new EpisodeClickListener(item, ctx);
        b.playButton.setOnClickListener(clickListener);

        // Loaded on each bind so a recycled row's poster is replaced by the current item's image.
        ViewUtils.loadImage(ctx, b.poster, item.getImageUrl());

    }

    @Override
    public RelatedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inf = LayoutInflater.from(parent.getContext());
        RelatedItemBinding binding = RelatedItemBinding
                .inflate(inf, parent, false);
        return new RelatedViewHolder(binding);
    }

    public final class RelatedViewHolder extends RecyclerView.ViewHolder {

        public final RelatedItemBinding binding;
        public static final int viewType = 0;

        public RelatedViewHolder(RelatedItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
