/*
 * Keeps a context for episode rows, plus a view holder that stores each row's EpisodeItemBinding
 * and uses the binding's root as its item view.
 */
package episodes;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.EpisodeItemBinding;

/** Episode rows with their resume progress (ProgressObserver mode 1 fills the bar). */
public final class EpisodeAdapter {
    public final Context context;

    public EpisodeAdapter(Context context) {
        this.context = context;
    }

    public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
        /**
         * Lets code that holds only the row holder reach the adapter that owns it.
         */
        public final EpisodeAdapter this$0 = EpisodeAdapter.this;
        public final EpisodeItemBinding binding;

        public EpisodeViewHolder(EpisodeItemBinding binding) {
            // The binding's root becomes itemView, so the holder and the binding share one view.
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
