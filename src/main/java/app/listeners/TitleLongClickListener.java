/*
 * Long-pressing a movie row shows a short toast with the item's title, using the movie adapter's
 * context.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import media.MediaItem2;

/**
 * OnLongClickListener that shows the title of the movie item
 */
public final class TitleLongClickListener implements View.OnLongClickListener {
    public final MediaItem2 item;
    public final MovieListAdapter.MovieViewHolder holder;

    @Override
    public  boolean onLongClick(View view) {

        // A null title shows as "null" through the string concatenation. Returning false leaves
        // the long press unconsumed.
        Toast.makeText(holder.adapter.context, ""+item.getTitle(), Toast.LENGTH_SHORT).show();
        return false;
    }

    public TitleLongClickListener(MovieListAdapter.MovieViewHolder movieListAdapter, MediaItem2 mediaItem2) {
        super();
        holder = movieListAdapter;
        item = mediaItem2;
    }
}
