/*
 * Shows a list of channels in a RecyclerView. Each row is inflated from ItemBinding and shows the
 * channel's name and poster, with its action button hidden. A tap starts StreamingetailsActivity
 * with the channel as the "movie" extra. The items list is assigned from outside after
 * construction, and until then the adapter reports zero rows.
 */
package streaming;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weltefen.am.ui.streaming.StreamingetailsActivity;

import java.util.List;

import app.ui.binding.ItemBinding;
import app.util2.ViewUtils;
import media.MediaItem2;

/**
 * Live TV channels; a tap opens the channel's details.
 */
public final class StreamingAdapter extends RecyclerView.Adapter<StreamingAdapter.ChannelViewHolder> {
    public List<MediaItem2> items;
    public Context context;

    public StreamingAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ChannelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChannelViewHolder(ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull ChannelViewHolder holder, int position) {
        // position always lies within getItemCount, so items is non-null whenever a row is bound.
        MediaItem2 channel = items.get(position);
        holder.binding.titleText.setText(channel.getName());
        holder.binding.actionButton.setVisibility(View.GONE);
        ViewUtils.loadImage(context, holder.binding.posterImage, channel.getPosterPath());
        // The listener captures this row's channel, so a recycled holder that is bound again gets
        // a new listener for its new item.
        holder.binding.itemLayout.setOnClickListener(v ->
                context.startActivity(new Intent(context, StreamingetailsActivity.class).putExtra("movie", channel)));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public static final class ChannelViewHolder extends RecyclerView.ViewHolder {
        public final ItemBinding binding;

        public ChannelViewHolder(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
