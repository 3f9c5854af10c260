/*
 * Lists chosen media items in a RecyclerView, inflating one row layout per item and binding title,
 * subtitle, description, poster and premium badge from each MediaItem2. Clicks and long clicks are
 * wired per item type to EpisodeClickListener and ItemLongClickListener, which reach the shared
 * context and list through the holder's adapter reference. The caller must set the context and
 * List fields before rows are bound; a null list simply shows no rows.
 */
package app.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import binding.RowItemChosenBinding;
import app.casts.SerieClickListener;
import app.ui.dialogs.AnimeClickListener;
import app.ui.dialogs.EpisodeClickListener;
import media.MediaItem2;
import app.util2.ViewUtils;

/**
 * Adapter to hold the liked items and allow the user load
 * request on the source
 */
public final class ChosenItemAdapter extends RecyclerView.Adapter {
    /**
     * Used for poster loading and by kind 0 long clicks to show toasts.
     */
    public Context context;
    public List<MediaItem2> List;

    public class ChosenItemViewHolder extends RecyclerView.ViewHolder {
        public static final int type = 0;
        public final RowItemChosenBinding binding;
        /**
         * Points back to the enclosing adapter so that listeners given only the holder can reach
         * its context and list.
         */
        public final ChosenItemAdapter adapter;

        public ChosenItemViewHolder(RowItemChosenBinding rowItemChosenBinding) {
            super(rowItemChosenBinding.getRoot());
            adapter = ChosenItemAdapter.this;
            binding = rowItemChosenBinding;
        }
    }

    @Override
    public int getItemCount() {
        return List != null ? List.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChosenItemViewHolder chosenItemViewHolder = (ChosenItemViewHolder) holder;
        MediaItem2 mediaItem = chosenItemViewHolder.adapter.List.get(position);
        // Visibility is set in both branches because recycled rows keep the state of the item they
        // showed before.
        if (mediaItem.getSubtitle() != null) {
            chosenItemViewHolder.binding.subtitle.setText(mediaItem.getSubtitle());
            chosenItemViewHolder.binding.subtitle.setVisibility(View.VISIBLE);
        } else
            chosenItemViewHolder.binding.subtitle.setVisibility(View.GONE);

        // Type strings are matched exactly; any other type sets neither the title nor the click
        // handlers.
        switch (mediaItem.getType()) {
            case "anime":
                chosenItemViewHolder.binding.title.setText(mediaItem.getTitle());
                // Anime items use ItemLongClickListener kind 0, which toasts the title through
                // this adapter's context, and EpisodeClickListener(1).
                ItemLongClickListener itemLongClickListener = new ItemLongClickListener(chosenItemViewHolder, mediaItem, 0);
                chosenItemViewHolder.binding.root.setOnLongClickListener(itemLongClickListener);
                chosenItemViewHolder.binding.root.setOnClickListener(new EpisodeClickListener(1, chosenItemViewHolder, mediaItem));

                break;
            case "movie":
                // Movie items get ItemLongClickListener kind 0 and EpisodeClickListener(2).
                ItemLongClickListener serieLongClickListener = new ItemLongClickListener(chosenItemViewHolder, mediaItem, 0);
                chosenItemViewHolder.binding.root.setOnLongClickListener(serieLongClickListener);
                EpisodeClickListener serieClickListener = new EpisodeClickListener(2, chosenItemViewHolder, mediaItem);
                chosenItemViewHolder.binding.root.setOnClickListener(serieClickListener);
                chosenItemViewHolder.binding.title.setText(mediaItem.getTitle());
                break;
            case "serie":
                chosenItemViewHolder.binding.title.setText(mediaItem.getTitle());
                // Serie items get ItemLongClickListener kind 0 and EpisodeClickListener(3).
                ItemLongClickListener animeLongClickListener = new ItemLongClickListener(chosenItemViewHolder, mediaItem,0);
                chosenItemViewHolder.binding.root.setOnLongClickListener(animeLongClickListener);
                chosenItemViewHolder.binding.root.setOnClickListener(new EpisodeClickListener(3, chosenItemViewHolder, mediaItem));
                break;
        }
        // Only a flag of exactly 1 shows the badge; 0 or any other value hides it.
        if (mediaItem.getPremiumFlag() == 1) {
            chosenItemViewHolder.binding.badge.setVisibility(View.VISIBLE);
        }else
            chosenItemViewHolder.binding.badge.setVisibility(View.GONE);

        ViewUtils.loadImage(chosenItemViewHolder.adapter.context, chosenItemViewHolder.binding.poster, mediaItem.getPosterUrl());

        chosenItemViewHolder.binding.description.setText(mediaItem.getDescription());

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RowItemChosenBinding rowItemChosenBinding = RowItemChosenBinding.inflate(layoutInflater, parent, false);
        return new ChosenItemViewHolder(rowItemChosenBinding);
    }
}
