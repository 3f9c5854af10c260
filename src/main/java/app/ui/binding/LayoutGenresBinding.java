/*
 * Data binding for the genre browsing screen that only hands out views: sort, genre and filter
 * controls, two lists, a progress bar and two frame containers. The constructor fills a
 * sixteen-slot array from the id map, casts slots 1 to 15 in order into the parent's constructor,
 * tags the root and requests a first rebind. With no variables or observed fields, executeBindings
 * has nothing to apply and just clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.weltefen.am.R;

/**
 * Genre browsing screen binding with no observed fields.
 */
public final class LayoutGenresBinding extends AbstractLayoutGenresBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Slot numbers here fix the cast order below. Adding a view id means growing the count
        // passed to mapBindings and the super argument list together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sortButton, 1);
        sViewsWithIds.put(R.id.sortTitle, 2);
        sViewsWithIds.put(R.id.sortSpinner, 3);
        sViewsWithIds.put(R.id.genreButton, 4);
        sViewsWithIds.put(R.id.genreTitle, 5);
        sViewsWithIds.put(R.id.genreSpinner, 6);
        sViewsWithIds.put(R.id.extraFilterView, 7);
        sViewsWithIds.put(R.id.orderButton, 8);
        sViewsWithIds.put(R.id.selectedSort, 9);
        sViewsWithIds.put(R.id.filterButton, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
        sViewsWithIds.put(R.id.genresRecyclerView, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.bannerContainer, 14);
        sViewsWithIds.put(R.id.container, 15);
    }

    public LayoutGenresBinding(final DataBindingComponent bindingComponent, final View view) {
        // 16 is the fifteen mapped ids plus slot 0 for the root layout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, LayoutGenresBinding.sViewsWithIds));
    }

    private LayoutGenresBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, (LinearLayout)array[1], (TextView)array[2],
                (SmartMaterialSpinner)array[3], (LinearLayout)array[4], (TextView)array[5],
                (SmartMaterialSpinner)array[6], (LinearLayout)array[7], (LinearLayout)array[8],
                (TextView)array[9], (LinearLayout)array[10], (ProgressBar)array[11],
                (RecyclerView)array[12], (RecyclerView)array[13], (FrameLayout)array[14],
                (FrameLayout)array[15]);
        // All bits are set while the views are wired; invalidateAll then narrows the flag to 1.
        this.mDirtyFlags = -1L;
        ((LinearLayout)array[0]).setTag(null);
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
            // Bit 1 is the single flag. hasPendingBindings reports true from here until
            // executeBindings resets it to 0.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int i) {
        // Returns false since nothing is observed, so no field change schedules a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // The layout declares no variables, yet every id is reported as accepted and the value is
        // dropped.
        return true;
    }
}
