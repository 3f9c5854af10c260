/*
 * Paged grid adapter that binds MediaItem2 entries into item_genre cells, each showing a poster, a
 * type line, a title, an optional subtitle and a click handler. DIFF_CALLBACK lets
 * PagedListAdapter work out updates by matching items on id and comparing their contents with
 * equals. Each position animates in the first time it is bound. The stagger uses the real position
 * only until the list's scroll state first changes, after which the scroll listener turns it off.
 * The display mode from AdSettings decides whether the type and title come from the type label and
 * name, or from production companies and media type.
 */
package app.browse;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.weltefen.am.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.model2.ProductionCompany;
import androidx.paging.PagedListAdapter;
import settings.AdSettings;
import app.ui.dialogs.ClickDispatcher;
import app.util2.ViewAnimations;
import app.util2.ViewUtils;
import media.MediaItem2;

public final class GenresAdapter extends PagedListAdapter {
    /**
     * Fixed at 2 in the constructor; it is only passed on to ViewAnimations.animateView.
     */
    public final int columnCount;
    public final Context context;
    /**
     * True until the first scroll-state change. While true, animateView receives the bound
     * position; afterwards it receives -1.
     */
    public boolean animateItems;
    /**
     * Highest position animated so far. It starts at -1 so that position 0 animates on its first
     * bind.
     */
    public int lastAnimatedPosition;
    public final AdSettings settings;

    /**
     * areItemsTheSame decides whether two entries are the same item by id; areContentsTheSame uses
     * equals to decide whether a matched item needs rebinding.
     */
    public static final DiffUtil.ItemCallback<MediaItem2> DIFF_CALLBACK = new DiffUtil.ItemCallback<MediaItem2>() {
        @SuppressLint("DiffUtilEquals")
        public boolean areContentsTheSame(@NonNull MediaItem2 oldData, @NonNull MediaItem2 newData) {
            return oldData.equals(newData);
        }

        public boolean areItemsTheSame(@NonNull MediaItem2 oldData, @NonNull MediaItem2 newData) {
            // getId() is dereferenced, so every item in the list needs a non-null id.
            return oldData.getId().equals(newData.getId());
        }
    };


    public GenresAdapter(ContextWrapper context, AdSettings settings) {
        super(DIFF_CALLBACK);
        this.columnCount = 2;
        this.lastAnimatedPosition = -1;
        this.animateItems = true;

        this.context = context;
        this.settings = settings;
    }

    /**
     * A new scroll listener is added each time the adapter is attached to a RecyclerView.
     */
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                // Any state change, including the start of the first drag, disables the stagger;
                // nothing in this class sets it back to true.
                animateItems = false;
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GenreViewHolder holderItem = (GenreViewHolder) holder;

        // A PagedList can hold null placeholders for pages not yet loaded; such holders are left
        // untouched and keep whatever they showed before.
        MediaItem2 item = (MediaItem2) getItem(position);
        if (item != null) {

            ViewUtils.loadImage(context, holderItem.poster, item.getPosterPath());

            View view = holderItem.itemView;
            // Example: binding positions 0, 1 and 2 leaves lastAnimatedPosition at 2; scrolling
            // back to 1 skips the animation, while binding 3 animates it and raises the mark to 3.
            if (position > lastAnimatedPosition) {
                lastAnimatedPosition = position;
                ViewAnimations.animateView(view, animateItems ? position : -1, columnCount);
            }

            // Mode 1 shows the type label and the name. Other modes show the first production
            // company (or empty text) and a title chosen by media type.
            if (settings.getSettings().getDisplayMode() == 1) {

                holderItem.type.setText(item.getTypeLabel());
                holderItem.title.setText(item.getName());

            } else {
                List<ProductionCompany> companyList2 = item.getProductionCompanies();


                if (companyList2 == null || companyList2.isEmpty()) {
                    holderItem.type.setText("");
                } else {
                    holderItem.type.setText(companyList2.get(0).getName());
                }

                // "anime" and "serie" use getName and "movie" uses getTitle; any other media type
                // leaves the title a recycled holder showed for its previous item.
                if ("anime".equals(item.getMediaType())) {
                    holderItem.title.setText(item.getName());
                } else if ("serie".equals(item.getMediaType())) {
                    holderItem.title.setText(item.getName());
                } else if ("movie".equals(item.getMediaType())) {
                    holderItem.title.setText(item.getTitle());
                }
            }

            // A null subtitle uses GONE so the row takes no space; an empty string still leaves
            // the view visible.
            String resume = item.getSubtitle();
            if (resume != null) {
                holderItem.subtitle.setVisibility(View.VISIBLE);
                holderItem.subtitle.setText(resume);
            } else
                holderItem.subtitle.setVisibility(View.GONE);


            // The listener is replaced on every bind, so a recycled cell's click always carries
            // the item just bound.
            holderItem.root.setOnClickListener(new ClickDispatcher(10, this, item));
        }

    }

    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; the parent only
        // supplies layout params.
        return new GenresAdapter.GenreViewHolder(LayoutInflater.from(context).inflate(R.layout.item_genre, parent, false));
    }

    /**
     * Looks up the cell's views once when the holder is created, so binding does not search the
     * view tree each time.
     */
    public static final class GenreViewHolder extends RecyclerView.ViewHolder {
        public final ImageView poster;
        public final TextView subtitle;
        public final TextView type;
        public final TextView title;

        public final LinearLayout root;


        public GenreViewHolder(@NonNull View itemView) {
            super(itemView);
            this.poster = itemView.findViewById(R.id.item_movie_image);
            this.root = itemView.findViewById(R.id.rootLayout);


            TextView genres = itemView.findViewById(R.id.mgenres);
            this.subtitle = itemView.findViewById(R.id.substitle);


            this.type = itemView.findViewById(R.id.type);
            this.title = itemView.findViewById(R.id.movietitle);
        }
    }
}
