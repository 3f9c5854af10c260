/*
 * Shows MediaItem2 entries as movie rows in a RecyclerView. onCreateViewHolder inflates a
 * MovieItemBinding into a MovieViewHolder, and onBindViewHolder fills its subtitle, title, premium
 * badge, rating, poster and date from the movies list. Callers assign movies and context directly,
 * and a null list counts as empty. Tapping a row goes through ClickDispatcher kind 0, which
 * receives the holder and the item.
 */
package app.ui.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.binding.MovieItemBinding;
import app.util2.ViewUtils;
import media.MediaItem2;

public final class MovieListAdapter extends RecyclerView.Adapter {
    public List<MediaItem2> movies;
    public Context context;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // A null list reports 0 items, so nothing is bound before movies is assigned.
        List<MediaItem2> list = this.movies;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MovieViewHolder movieViewHolder = (MovieViewHolder) viewHolder;
        // Reads movies and context through the holder's outer instance, which is this same
        // adapter.
        MovieListAdapter adapter = movieViewHolder.this$0;
        MediaItem2 mediaItem2 = adapter.movies.get(i);
        // A null subtitle hides the subtitle view (8 is GONE) instead of leaving text from a
        // recycled row.
        if (mediaItem2.getSubtitle() != null) {
            movieViewHolder.binding.textSubtitle.setText(mediaItem2.getSubtitle());
            movieViewHolder.binding.textSubtitle.setVisibility(View.VISIBLE);
        } else {
            movieViewHolder.binding.textSubtitle.setVisibility(8);
        }
        movieViewHolder.binding.textTitle.setText(mediaItem2.getTitle());
        // The premium badge shows only for premium value 1.
        movieViewHolder.binding.badgePremium.setVisibility(View.GONE);
        if (mediaItem2.getPremium() == 1) {
            movieViewHolder.binding.badgePremium.setVisibility(View.VISIBLE);
        }
        movieViewHolder.binding.itemContainer.setOnClickListener(new ClickDispatcher(0, movieViewHolder, mediaItem2));
        // The bar shows half the rating; for example, a rating of 8 shows 4.0 stars, while the
        // text view shows the raw 8.
        float rating = mediaItem2.getRating() / 2.0f;
        movieViewHolder.binding.ratingBar.setRating(rating);
        movieViewHolder.binding.textRating.setText(String.valueOf(mediaItem2.getRating()));
        ViewUtils.loadImage(adapter.context, movieViewHolder.binding.imagePoster, mediaItem2.getPosterPath());
        movieViewHolder.binding.textDate.setText(mediaItem2.getReleaseDate());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MovieViewHolder(MovieItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }

    public final class MovieViewHolder extends RecyclerView.ViewHolder {
        public final MovieItemBinding binding;
        /**
         * The holder keeps a reference to its enclosing adapter, so ClickDispatcher can reach the
         * adapter's context.
         */
        public final MovieListAdapter this$0 = MovieListAdapter.this;

        public MovieViewHolder(MovieItemBinding movieItemBinding) {
            super(movieItemBinding.getRoot());
            this.binding = movieItemBinding;
        }
    }
}
