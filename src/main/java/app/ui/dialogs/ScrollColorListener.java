/*
 * Fades in the details screen's toolbar as its scroll view scrolls. The scroll offset becomes the
 * alpha of a fixed colour, and the title text appears only once the offset reaches 256.
 */
package app.ui.dialogs;

import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import com.weltefen.am.ui.animes.AnimeDetailsActivity;
import media.MediaItem2;

public final class ScrollColorListener implements ViewTreeObserver.OnScrollChangedListener {

    public final AnimeDetailsActivity activity;
    public final MediaItem2 details;

    public ScrollColorListener(AnimeDetailsActivity activity, MediaItem2 details) {
        this.activity = activity;
        this.details = details;
    }

    @Override
    public final void onScrollChanged() {
        AnimeDetailsActivity detailsActivity = activity;
        int alpha = detailsActivity.binding.scrollView.getScrollY();
        int limit = 256;
        int color = Color.parseColor("#00b4ca");
        int newalpha = (alpha);
        if(alpha < limit) {
            // the scroll offset becomes the toolbar's alpha until it is fully opaque
            color = color & ((newalpha << 24) | 0x00FFFFFF);
            detailsActivity.binding.titleText.setText("");
            detailsActivity.binding.titleText.setVisibility(View.GONE);
        } else {
            detailsActivity.binding.titleText.setText(details.getTitle());
            detailsActivity.binding.titleText.setVisibility(View.VISIBLE);
        }
        detailsActivity.binding.toolbar.setBackgroundColor(color);
    }
}
