/*
 * A RecyclerView adapter over a public list of movies. Each row shows the title and poster with
 * the action button hidden. A tap starts the upcoming details activity with the bound movie in the
 * "movie" extra.
 */
package app.moviegrid;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weltefen.am.ui.upcoming.UpcomingDetailsActivity;

import java.util.List;

import app.ui.binding.ItemBinding;
import app.util2.ViewUtils;
import model.Movie;
import settings.AdSettings;

/**
 * The upcoming titles row of the home screen; a tap opens the title's details screen.
 */
public final class MovieGridAdapter extends RecyclerView.Adapter<MovieGridAdapter.UpcomingViewHolder> {
    /**
     * Public and possibly null; getItemCount then returns 0, so no rows are bound.
     */
    public List<Movie> items;
    public AdSettings settingsManager;

    @NonNull
    @Override
    public UpcomingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UpcomingViewHolder(ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull UpcomingViewHolder holder, int position) {
        Movie movie = items.get(position);
        holder.binding.titleText.setText(movie.getTitle());
        // The shared item layout has an action button that this row hides.
        holder.binding.actionButton.setVisibility(View.GONE);
        ViewUtils.loadImage(holder.itemView.getContext(), holder.binding.posterImage, movie.getPosterPath());
        // The lambda captures the movie for this position at bind time and replaces the listener
        // on every rebind, so a recycled view opens the title it currently shows.
        holder.binding.itemLayout.setOnClickListener(v -> v.getContext().startActivity(
                new Intent(v.getContext(), UpcomingDetailsActivity.class).putExtra("movie", movie)));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public static final class UpcomingViewHolder extends RecyclerView.ViewHolder {
        public final ItemBinding binding;

        public UpcomingViewHolder(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
