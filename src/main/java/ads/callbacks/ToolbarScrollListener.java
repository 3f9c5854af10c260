/*
 * Ties the details toolbar to the scroll position. Below 256 pixels, the toolbar background fades
 * in with scrolling and the title is hidden. From 256 on, the background is opaque and the
 * episode's name is shown.
 */
package ads.callbacks;

import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import com.weltefen.am.ui.seriedetails.SerieDetailsActivity;

import media.MediaItem2;

public final class ToolbarScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final SerieDetailsActivity activity;
    public final MediaItem2 episode;

    public ToolbarScrollListener(SerieDetailsActivity activity, MediaItem2 episode) {
        this.activity = activity;
        this.episode = episode;
    }

    @Override
    public void onScrollChanged() {
        int scrollY = activity.binding.scrollView.getScrollY();
        int newColor = Color.parseColor("#00b4ca");
        // 256 is the first scroll value whose alpha would not fit in one byte.
        if (scrollY < 256) {
            // Fade the toolbar in with the scroll position as alpha
            int a = scrollY << 24;
            // Replaces the color's alpha byte with scrollY; for example, scrollY 128 gives alpha
            // 0x80, about half transparent.
            newColor &= 0xffffff | a;
            activity.binding.toolbarTitle.setText("");
            activity.binding.toolbarTitle.setVisibility(View.GONE);
        } else {
            activity.binding.toolbarTitle.setText(episode.getName());
            activity.binding.toolbarTitle.setVisibility(View.VISIBLE);
        }
        activity.binding.toolbar.setBackgroundColor(newColor);
    }
}
