/*
 * RecyclerView adapter that lists video sources as server buttons, one row per VideoSource in
 * items. Its public fields are assigned from outside, since no constructor sets them; only items
 * is read in this class.
 */
package app.ads2;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.binding.ServerItemBinding;
import app.ui.dialogs.AnimeClickListener;
import app.media.StreamItem;
import app.callbacks.ContentFragment;
import settings.AdSettings;
import stream.VideoSource;

public final class QualityAdapter extends RecyclerView.Adapter {

    public List<VideoSource> items;
    public StreamItem streamItem;
    public ContentFragment fragment;
    public ProgressDialog progressDialog;
    public Context context;
    public AdSettings adSettings;

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before items is set.
        List<VideoSource> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        VideoSource videoSource = this.items.get(position);
        ServerItemBinding binding = itemViewHolder.binding;
        binding.title.setText(videoSource.getServer());
        // The click listener receives the holder and the source, with 9 as its type; the holder
        // carries a reference back to this adapter.
        binding.title.setOnClickListener(new AnimeClickListener(9, itemViewHolder, videoSource));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(ServerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    /**
     * Inner, non-static class, so each holder is bound to the adapter that created it and exposes
     * it through the adapter field.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {

        public static final int DEFAULT_FLAG = 0;
        public final QualityAdapter adapter = QualityAdapter.this;

        public final ServerItemBinding binding;

        public ItemViewHolder(ServerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
