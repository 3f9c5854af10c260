/*
 * Data binding for the movie details screen that only exposes views: a scroll view, play button,
 * two frame containers, toolbar and title, poster, movie title, overview text and three action
 * images. The constructor fills a thirteen-slot array from the id map, passes slots 1 to 12 in map
 * order to the parent, tags the FrameLayout root and requests a first rebind. No variables or
 * observed fields exist, so executeBindings only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltefen.am.R;

/**
 * Movie details screen binding with no observed fields.
 */
public final class MovieDetailsBinding extends AbstractMovieDetailsBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Each slot number sets the position of its cast in the super call. The favorite, download
        // and comments entries at 10 to 12 are cast to ImageView, so those ids must name image
        // views in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.playButton, 2);
        sViewsWithIds.put(R.id.nativeAdContainer, 3);
        sViewsWithIds.put(R.id.bannerContainer, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.toolbarTitle, 6);
        sViewsWithIds.put(R.id.imageMoviePoster, 7);
        sViewsWithIds.put(R.id.textMovieTitle, 8);
        sViewsWithIds.put(R.id.textOverview, 9);
        sViewsWithIds.put(R.id.favoriteButton, 10);
        sViewsWithIds.put(R.id.downloadButton, 11);
        sViewsWithIds.put(R.id.commentsButton, 12);
    }

    public MovieDetailsBinding(final DataBindingComponent bindingComponent, final View view) {
        // 13 is the twelve mapped ids plus slot 0 for the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, MovieDetailsBinding.sViewsWithIds));
    }

    private MovieDetailsBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, (NestedScrollView)array[1], (ImageView)array[2],
                (FrameLayout)array[3], (FrameLayout)array[4], (Toolbar)array[5],
                (TextView)array[6], (ImageView)array[7], (TextView)array[8], (TextView)array[9], (ImageView)array[10], (ImageView)array[11], (ImageView)array[12]);
        this.mDirtyFlags = -1L;
        ((FrameLayout)array[0]).setTag(null);
        // Marks the root with this binding so the library can recover the binding from the view.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this layout uses.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int i) {
        // Returns false because nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // All variable ids are accepted and ignored.
        return true;
    }
}
