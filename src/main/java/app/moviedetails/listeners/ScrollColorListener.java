/*
 * Fades the toolbar in as the details screen scrolls and shows the movie title once the toolbar is
 * fully opaque.
 */
package app.moviedetails.listeners;

import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import com.weltefen.am.ui.moviedetails.MovieDetailsActivity;
import media.MediaItem2;

public final class ScrollColorListener implements ViewTreeObserver.OnScrollChangedListener {

    private final MovieDetailsActivity activity;
    private final MediaItem2 movie;

    public ScrollColorListener(MovieDetailsActivity activity, MediaItem2 movie) {
        this.activity = activity;
        this.movie = movie;
    }

    @Override
    public void onScrollChanged() {
        int scrollY = activity.binding.scrollView.getScrollY();
        int color = Color.parseColor("#00b4ca");
        // Below 256 px, the scroll offset becomes the alpha byte: parseColor gives an opaque
        // color, and the AND keeps its RGB bits while replacing alpha. Example: scrollY 128 makes
        // the mask 0x80FFFFFF, so the toolbar is half transparent; at 0, it is fully clear.
        if (scrollY < 256) {
            // fade the header in as the content scrolls
            int alpha = scrollY << 0x18;
            color &= (alpha | 0x00ffffff);
            activity.binding.toolbarTitle.setText("");
            activity.binding.toolbarTitle.setVisibility(View.GONE);
        } else {
            // From 256 px on, the color stays opaque and the title appears.
            activity.binding.toolbarTitle.setText(movie.getTitle());
            activity.binding.toolbarTitle.setVisibility(View.VISIBLE);
        }
        activity.binding.toolbar.setBackgroundColor(color);
    }
}
