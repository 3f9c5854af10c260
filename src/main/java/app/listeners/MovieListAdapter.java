/*
 * Binds a plain list of media items to movie cards, with no paging or diffing. Binding fills the
 * title, name, badge, rating, download icon, poster and overview, and picks click and long-click
 * listeners by the item's type string. items and context are public fields with no constructor, so
 * the caller must assign them before the list is shown; a null items list counts as zero rows.
 */
package app.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.dialogs.ItemClickListener;
import app.ui.binding.MovieItemBinding;
import app.ui.dialogs.ClickDispatcher;
import app.ui.dialogs.EpisodeClickListener;
import app.util2.ViewUtils;
import media.MediaItem2;

public final class MovieListAdapter extends RecyclerView.Adapter {
    public List<MediaItem2> items;
    public Context context;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        MovieItemBinding binding = MovieItemBinding.inflate(inflater, parent);
        return new MovieViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MovieViewHolder holder = (MovieViewHolder) viewHolder;
        MediaItem2 item = items.get(position);

        String filter = item.getOriginalTitle();
        MovieItemBinding b = holder.binding;
        // The original title row is hidden when there is none, rather than showing empty text.
        if (filter != null) {
            b.title.setText(item.getOriginalTitle());
            b.title.setVisibility(View.VISIBLE);
        } else {
            b.title.setVisibility(View.GONE);
        }
        // The badge is reset to hidden first so a recycled holder does not keep it from an earlier
        // item; only series and anime with badge 1 show it again.
        b.badge.setVisibility(View.GONE);
        // A switch on a string throws NullPointerException when getType returns null; a type other
        // than movie, serie or anime sets no name and no listeners, so the holder keeps those from
        // its previous item.
        switch (item.getType()) {
            case "movie":
                b.root.setOnLongClickListener(new DescriptionLongClickListener(holder, item));
                ItemClickListener clickListener = new ItemClickListener(3, holder, item);
                b.root.setOnClickListener(clickListener);
                b.name.setText(item.getName());
                break;
            case "serie":
                b.name.setText(item.getName());
                // Series and anime both open through EpisodeClickListener with 4, while movies use
                // ItemClickListener with 3; series and anime differ only in their long-click
                // listener.
                TitleLongClickListener longClickListener = new TitleLongClickListener(holder, item);
                b.root.setOnLongClickListener(longClickListener);
                b.root.setOnClickListener(new EpisodeClickListener(4, holder, item));
                if (item.getBadge() == 1) {
                    b.badge.setVisibility(View.VISIBLE);
                }
                break;
            case "anime":
                b.name.setText(item.getName());
                DescriptionLongClickListener animeItemLongClickListener = new DescriptionLongClickListener(holder, item);
                b.root.setOnLongClickListener(animeItemLongClickListener);
                b.root.setOnClickListener(new EpisodeClickListener(4, holder, item));
                if (item.getBadge() == 1) {
                    b.badge.setVisibility(View.VISIBLE);
                }
                break;
        }
        if (item.getDownloadable() == 1) {
            b.watchedIcon.setVisibility(View.VISIBLE);
        } else {
            b.watchedIcon.setVisibility(View.GONE);
        }
        // The rating is halved for the bar, so a rating of 8 fills it to 4, while the text shows
        // the rating as returned.
        b.ratingBar.setRating(item.getRating() / 2f);
        String rate = String.valueOf(item.getRating());
        b.ratingText.setText(rate);

        ViewUtils.loadImage(context, b.poster, item.getPosterPath());
        b.overview.setText(item.getDescription());
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public final class MovieViewHolder extends RecyclerView.ViewHolder {
        public final MovieItemBinding binding;
        public final MovieListAdapter adapter = MovieListAdapter.this;
        public final MovieListAdapter this$0 = MovieListAdapter.this;

        public MovieViewHolder(MovieItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
