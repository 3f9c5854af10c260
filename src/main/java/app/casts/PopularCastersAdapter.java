/*
 * Shows a paged list of cast entries with image and title, animating rows as they first appear. A
 * row animates only when a position beyond lastAnimatedPosition is bound; after any scroll state
 * change, rows animate with -1 in place of their position. Submitted lists are diffed by item id
 * and equals, and tapping a row fires a click listener built from this adapter and the item.
 */
package app.casts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.weltefen.am.R;

import org.jetbrains.annotations.NotNull;

import app.credits.CastItem;
import androidx.paging.PagedListAdapter;
import app.util2.ViewAnimations;
import app.util2.ViewUtils;

public final class PopularCastersAdapter extends PagedListAdapter {
    /**
     * Passed with each animated row to ViewAnimations.animateView; the caller sets it at
     * construction.
     */
    public final int itemSpan;
    public final Context context;
    /**
     * Highest position animated so far; -1 means none yet, so position 0 animates on the first
     * bind.
     */
    public int lastAnimatedPosition = -1;
    /**
     * Cleared on the first scroll state change and never set back to true, so only rows bound
     * before that pass their own position to the animation.
     */
    public boolean allowAnimation = true;

    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @Override
        @SuppressLint("DiffUtilEquals")
        public boolean areContentsTheSame(Object oldItem, @NotNull Object newItem) {
            return ((CastItem) oldItem).equals((CastItem) newItem);
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            CastItem oldCast = (CastItem) oldItem;
            CastItem newCast = (CastItem) newItem;
            return String.valueOf(oldCast.getId()).equals(newCast.getId());
        }
    };

    public PopularCastersAdapter(FragmentActivity context, int itemSpan) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.itemSpan = itemSpan;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // A new scroll listener is added each time the adapter is attached to a recycler view.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView v, int newState) {
                allowAnimation = false;
                super.onScrollStateChanged(v, newState);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PopularCasterHolder holder = (PopularCasterHolder) viewHolder;
        CastItem item = (CastItem) getItem(position);
        // Null items, such as paged placeholders not loaded yet, bind nothing, so the row keeps
        // whatever it showed before.
        if (item != null) {
            ViewUtils.loadImage(context, holder.image, item.getImage());
            View itemView = holder.itemView;
            // Example: after positions 0 to 5 bind, lastAnimatedPosition is 5; scrolling back and
            // rebinding 3 skips the animation, while binding 6 animates and raises the mark to 6.
            if (position > lastAnimatedPosition) {
                ViewAnimations.animateView(itemView, allowAnimation ? position : -1, itemSpan);
                lastAnimatedPosition = position;
            }

            holder.title.setText(item.getTitle());
            // A fresh listener per bind ties the click to the item now in this row.
            SerieClickListener clickListener = new SerieClickListener(0, this, item);
            holder.rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_popular_casters, parent, false);
        return new PopularCasterHolder(itemView);
    }

    public static final class PopularCasterHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;
        public final LinearLayout rootLayout;

        public PopularCasterHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.casttitle);
            image = itemView.findViewById(R.id.itemCastImage);
            rootLayout = itemView.findViewById(R.id.rootLayout);
        }
    }
}
