/*
 * Shows an item's title or name in a short toast on long press, with the text and context chosen
 * by mode. Mode 0 expects a MovieListAdapter2.MovieViewHolder and uses its adapter's context with
 * getTitle. Any other mode uses the holder's own view context with getName.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import media.MediaItem2;


/**
 * Single listener class reused for multiple long-click actions.
 * Use the 'mode' to decide what action to perform.
 */
public class MovieLongClickListener implements View.OnLongClickListener {

    public final RecyclerView.ViewHolder holder;
    public final MediaItem2 movie;
    public final int mode;

    // Constructor
    public MovieLongClickListener(RecyclerView.ViewHolder holder, MediaItem2 movie, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.movie = movie;
    }

    @Override
    public boolean onLongClick(View v) {
        switch (mode) {
            case 0: {
                // MovieViewHolder
                final MovieListAdapter2.MovieViewHolder h =
                        (MovieListAdapter2.MovieViewHolder) holder;
                // Appending "" turns a null title into the text "null" rather than passing null to
                // makeText.
                Toast.makeText(h.outer.context, movie.getTitle() + "", Toast.LENGTH_SHORT).show();
                break;
            }
            default: {
                // AnimeListClick
                Toast.makeText(holder.itemView.getContext(), movie.getName() + "", Toast.LENGTH_SHORT).show();
                break;
            }
        }

        // Returning false leaves the long press unconsumed, so the view can still run its own
        // long-click handling.
        return false;
    }
}
