package app.ads3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.binding.ItemBinding;
import app.ui.binding.MediaItemBinding;
import app.util2.ViewUtils;
import media.AnimeDetails;

/**
 * The continue-watching row: the titles of the watch history, newest first; a tap opens the
 * title.
 */
public final class ConstantsHolder extends RecyclerView.Adapter<ConstantsHolder.AdErrorTag> {
    public List<AnimeDetails> items;
    public final Context context;
    public config.ItemActionCallback authManager;

    public ConstantsHolder(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public AdErrorTag onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBinding card = ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new AdErrorTag(card, MediaItemBinding.inflate(LayoutInflater.from(parent.getContext()), card.itemLayout, true));
    }

    @Override
    public void onBindViewHolder(@NonNull AdErrorTag holder, int position) {
        AnimeDetails entry = items.get(position);
        holder.card.titleText.setText(entry.getTitle() != null ? entry.getTitle() : entry.getName());
        holder.card.actionButton.setVisibility(View.GONE);
        ViewUtils.loadImage(context, holder.card.posterImage, entry.getPosterPath());
        holder.card.itemLayout.setOnClickListener(v -> ViewUtils.openMedia(context, entry));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public final class AdErrorTag extends RecyclerView.ViewHolder {
        public static final int MARKER = 0;
        public static final int DEFAULT = 0;
        public static final int DEFAULT_TYPE = 0;
        public static final int initMarker = 0;
        public final ConstantsHolder this$0 = ConstantsHolder.this;
        public final ConstantsHolder owner = ConstantsHolder.this;
        public final ConstantsHolder outer = ConstantsHolder.this;
        public final ItemBinding card;
        public final MediaItemBinding binding;

        public AdErrorTag(ItemBinding card, MediaItemBinding binding) {
            super(card.getRoot());
            this.card = card;
            this.binding = binding;
        }
    }
}
