/*
 * Binds a list of CastItem to rows showing the name and a poster loaded through ViewUtils, with
 * the action button hidden. items and context are public fields that the owner sets before the
 * list is shown. A null items list shows no rows.
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weltefen.am.ui.casts.CastDetailsActivity;

import java.util.List;

import app.credits.CastItem;
import app.ui.binding.ItemBinding;
import app.util2.ViewUtils;

/**
 * The home casters row; a tap opens the cast details with the item under "cast".
 */
public final class CastAdapter extends RecyclerView.Adapter<CastAdapter.CastViewHolder> {
    public List<CastItem> items;
    public Context context;

    @NonNull
    @Override
    public CastViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CastViewHolder(ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull CastViewHolder holder, int position) {
        // The click lambda captures this item rather than the position, so a tap opens the item
        // that was bound to the row.
        CastItem cast = items.get(position);
        holder.binding.titleText.setText(cast.getName());
        // The shared item layout has an action button that cast rows do not use, so it is hidden
        // on every bind.
        holder.binding.actionButton.setVisibility(View.GONE);
        ViewUtils.loadImage(context, holder.binding.posterImage, cast.getImage());
        // This putExtra call compiles only because CastItem is Parcelable or Serializable, so the
        // whole item travels in the intent.
        holder.binding.itemLayout.setOnClickListener(v ->
                context.startActivity(new Intent(context, CastDetailsActivity.class).putExtra("cast", cast)));
    }

    @Override
    public int getItemCount() {
        // A null items list counts as empty instead of throwing.
        return items != null ? items.size() : 0;
    }

    public static final class CastViewHolder extends RecyclerView.ViewHolder {
        public final ItemBinding binding;

        public CastViewHolder(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
