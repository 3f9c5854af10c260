/*
 * Builds the data-binding object for the serie details screen, which holds views but binds no
 * data. The static table gives each view id a slot in the array that mapBindings fills. The
 * private constructor casts each slot to its widget type and passes all 26 views to the abstract
 * parent. Dirty flags then start with one pending rebind. executeBindings clears it without
 * touching any view, and hasPendingBindings reports whether a pass is still due.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weltefen.am.R;

/**
 * Serie details screen binding with no observed fields.
 */
public final class SerieDetailsBinding extends AbstractSerieDetailsBinding {
    /**
     * Slot numbers run from 1 to 26, with 0 kept for the root. Each slot must match the cast at
     * the same index in the private constructor, or construction fails with ClassCastException.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.itemDetailContainer, 2);
        sViewsWithIds.put(R.id.backButton, 3);
        sViewsWithIds.put(R.id.yearText, 4);
        sViewsWithIds.put(R.id.playButton, 5);
        sViewsWithIds.put(R.id.watchlistButton, 6);
        sViewsWithIds.put(R.id.downloadContainer, 7);
        sViewsWithIds.put(R.id.downloadProgress, 8);
        sViewsWithIds.put(R.id.remainingTimeText, 9);
        sViewsWithIds.put(R.id.seasonsText, 10);
        sViewsWithIds.put(R.id.episodesRecycler, 11);
        sViewsWithIds.put(R.id.castRecyclerView, 12);
        sViewsWithIds.put(R.id.relatedList, 13);
        sViewsWithIds.put(R.id.relatedEmptyView, 14);
        sViewsWithIds.put(R.id.commentsLayout, 15);
        sViewsWithIds.put(R.id.commentsSizeLayout, 16);
        sViewsWithIds.put(R.id.commentsSize, 17);
        sViewsWithIds.put(R.id.nativeAdContainer, 18);
        sViewsWithIds.put(R.id.bannerContainer, 19);
        sViewsWithIds.put(R.id.adViewContainer, 20);
        sViewsWithIds.put(R.id.progressBar, 21);
        sViewsWithIds.put(R.id.toolbar, 22);
        sViewsWithIds.put(R.id.toolbarTitle, 23);
        sViewsWithIds.put(R.id.imageSeriePoster, 24);
        sViewsWithIds.put(R.id.textSerieName, 25);
        sViewsWithIds.put(R.id.textOverview, 26);
    }

    public SerieDetailsBinding(final DataBindingComponent bindingComponent, final View view) {
        // The count of 27 is the highest slot, 26, plus one. Adding an id at slot 27 needs this
        // raised to 28.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 27, null, SerieDetailsBinding.sViewsWithIds));
    }

    private SerieDetailsBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The order of the casts is the order of the parent's constructor parameters. For example,
        // slot 8 is the download ProgressBar and slot 21 is the screen ProgressBar, and swapping
        // them would compile but bind the wrong views.
        super(bindingComponent, view, (NestedScrollView)array[1], (LinearLayout)array[2],
                (ImageView)array[3], (TextView)array[4], (ImageView)array[5], (ImageView)array[6],
                (LinearLayout)array[7], (ProgressBar)array[8], (TextView)array[9],
                (TextView)array[10], (RecyclerView)array[11], (RecyclerView)array[12],
                (RecyclerView)array[13], (TextView)array[14], (LinearLayout)array[15],
                (LinearLayout)array[16], (TextView)array[17], (FrameLayout)array[18],
                (FrameLayout)array[19], (FrameLayout)array[20], (ProgressBar)array[21],
                (Toolbar)array[22], (TextView)array[23], (ImageView)array[24], (TextView)array[25], (TextView)array[26]);
        // Every bit starts set. invalidateAll narrows this to the single bit that this binding
        // uses.
        this.mDirtyFlags = -1L;
        ((FrameLayout)array[0]).setTag(null);
        this.setRootTag(view);
        // Asks for a first rebind, so hasPendingBindings returns true until executeBindings runs.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Held under the lock so a concurrent invalidateAll cannot be lost between the check
            // and the clear.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag before requesting the rebind, so the scheduled pass sees it as due.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int i) {
        // With no observable fields, no change ever marks the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Every variable id is reported as accepted, but nothing is kept.
        return true;
    }
}
