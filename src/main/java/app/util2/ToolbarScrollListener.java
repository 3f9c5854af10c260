/*
 * Fades in a toolbar's teal background as a NestedScrollView scrolls, using the scroll offset as
 * the alpha byte.
 */
package app.util2;

import android.graphics.Color;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

public final class ToolbarScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final NestedScrollView sc;
    public final Toolbar tool;

    @Override
    public final void onScrollChanged() {
        int scrollY = this.sc.getScrollY();
        int color = Color.parseColor("#00b4ca");
        // Below 256, the offset replaces the alpha byte; for example, scrollY 128 gives
        // 0x8000b4ca. From 256 on, the colour stays fully opaque.
        if (scrollY < 256)
            color &= (scrollY << 24) | 0x00FFFFFF;

        this.tool.setBackgroundColor(color);
    }

    public ToolbarScrollListener(NestedScrollView sc, Toolbar tool) {
        this.sc = sc;
        this.tool = tool;
    }
}
