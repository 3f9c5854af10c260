/*
 * Shows media items as cards in a RecyclerView, binding the title, labels, rating and image of
 * each item and attaching click and long-click listeners for movie, serie and anime types. The
 * movies list and context are public and assigned from outside. Until movies is set the list has
 * zero rows, and image loading reads context during each bind. Each new view holder also writes
 * the layout mode from the settings into the helper's loading flag.
 */
package app.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.weltefen.am.R;

import java.util.List;
import java.util.Locale;
import app.casts.SerieClickListener;

import settings.AdSettings;
import app.ui.binding.MovieItemBinding;
import app.ui.dialogs.AnimeClickListener;
import app.ui.dialogs.EpisodeClickListener;
import app.util2.LoadingViewModel;
import app.util2.ViewUtils;
import media.MediaItem2;

public final class MovieListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final AdSettings preferences;
    /**
     * Assigned from outside; the bind passes it to image loading, and the long-click toast reads
     * it through MovieViewHolder.outer.
     */
    public Context context;
    public final LoadingViewModel helper;
    /**
     * Null until assigned; getItemCount treats null as an empty list, but onBindViewHolder reads
     * it without a check.
     */
    public List<MediaItem2> movies;

    public MovieListAdapter2(AdSettings preferences2, LoadingViewModel helper2) {
        this.preferences = preferences2;
        this.helper = helper2;
    }

    public int getItemCount() {
        List<MediaItem2> list = this.movies;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // There is only one view type, so every row uses MovieItemBinding whatever viewType is.
        return new MovieViewHolder(MovieItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MediaItem2 movie = this.movies.get(i);
        MovieViewHolder movieViewHolder = (MovieViewHolder) viewHolder;
        // In a right-to-left locale the label gets its mirrored background.
        if (ViewUtils.isRtl(Locale.getDefault())) {
            movieViewHolder.binding.label.setBackgroundResource(R.drawable.bg_label_rtl);
        }
        // Visibility is set in both branches because holders are recycled and may still show the
        // previous item's original title.
        if (movie.getOriginalTitle() != null) {
            movieViewHolder.binding.originalTitle.setText(movie.getOriginalTitle());
            movieViewHolder.binding.originalTitle.setVisibility(View.VISIBLE);
        } else {
            movieViewHolder.binding.originalTitle.setVisibility(View.GONE);
        }
        // Reset to GONE first; only serie and anime items whose new flag is 1 turn it back on.
        movieViewHolder.binding.newLabel.setVisibility(View.GONE);
        String type = movie.getType();
        // An item of any other type skips these branches, leaving the title text and listeners the
        // holder had before.
        if ("movie".equals(type)) {
            movieViewHolder.binding.itemCard.setOnLongClickListener(new MovieLongClickListener(movieViewHolder, movie, 0));
            // Fresh listeners are made on every bind so they carry the current item, not the one
            // the holder first showed.
            movieViewHolder.binding.itemCard.setOnClickListener(new EpisodeClickListener(5, movieViewHolder, movie));
            movieViewHolder.binding.title.setText(movie.getName());
        } else if ("serie".equals(type)) {
            movieViewHolder.binding.title.setText(movie.getName());
            movieViewHolder.binding.itemCard.setOnLongClickListener(new MovieLongClickListener(movieViewHolder, movie, 0));
            movieViewHolder.binding.itemCard.setOnClickListener(new EpisodeClickListener(5, movieViewHolder, movie));
            if (movie.getNewFlag() == 1) {
                movieViewHolder.binding.newLabel.setVisibility(View.VISIBLE);
            }
        } else if ("anime".equals(type)) {
            movieViewHolder.binding.title.setText(movie.getName());
            movieViewHolder.binding.itemCard.setOnLongClickListener(new MovieLongClickListener(movieViewHolder, movie, 0));
            movieViewHolder.binding.itemCard.setOnClickListener(new EpisodeClickListener(5, movieViewHolder, movie));
            if (movie.getNewFlag() == 1) {
                movieViewHolder.binding.newLabel.setVisibility(View.VISIBLE);
            }
        }
        if (movie.getHdFlag() == 1) {
            movieViewHolder.binding.hdLabel.setVisibility(View.VISIBLE);
        } else {
            movieViewHolder.binding.hdLabel.setVisibility(View.GONE);
        }
        // The rating is halved for the bar and shown unhalved as text: a rating of 7 shows 3.5
        // stars next to the text for 7.
        movieViewHolder.binding.ratingBar.setRating(movie.getRating() / 2.0f);
        movieViewHolder.binding.ratingText.setText(String.valueOf(movie.getRating()));
        ViewUtils.loadImage(this.context, movieViewHolder.binding.image, movie.getImageUrl());
        movieViewHolder.binding.label.setText(movie.getDescription());
    }

    public final class MovieViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final MovieItemBinding binding;
        // Enclosing adapter, read by the long-click listener
        public final MovieListAdapter2 outer = MovieListAdapter2.this;

        public MovieViewHolder(MovieItemBinding movieItemBinding) {
            super(movieItemBinding.getRoot());
            this.binding = movieItemBinding;
            // Pending bindings are flushed at once, so the views hold their initial values before
            // the first bind.
            movieItemBinding.executePendingBindings();
            // The flag is true only when layout mode is 1; each new holder writes it again, so it
            // reflects the setting at the time the latest holder was created.
            helper.loading.set(preferences.getSettings().getLayoutMode() == 1);
        }
    }
}
