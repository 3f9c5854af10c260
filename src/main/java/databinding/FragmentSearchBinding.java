/*
 * Binds the search layout with no variables. A static table maps each view id to a slot,
 * mapBindings fills a 22-slot array from the root view, and the private constructor hands slots 1
 * to 21 to the base class. Slot 0 is the root LinearLayout, which has no id in the table. Binding
 * work is reduced to a dirty flag: invalidateAll sets it to 1 and requests a rebind,
 * executeBindings clears it to 0, and hasPendingBindings reports whether it is nonzero.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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
 * Search screen binding with no observed fields.
 */
public final class FragmentSearchBinding extends AbstractFragmentSearchBinding {
    /**
     * Maps each R.id to its index in the array that mapBindings returns. Indexes must stay unique
     * and within 1..21 so they match the casts in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Read and written under synchronized(this) in every method after construction.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.searchInput, 2);
        sViewsWithIds.put(R.id.clearSearch, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.searchPlaceholder, 6);
        sViewsWithIds.put(R.id.noResults, 7);
        sViewsWithIds.put(R.id.recentSearches, 8);
        sViewsWithIds.put(R.id.hintLayout, 9);
        sViewsWithIds.put(R.id.resultsLayout, 10);
        sViewsWithIds.put(R.id.resultsHeader, 11);
        sViewsWithIds.put(R.id.filterBar, 12);
        sViewsWithIds.put(R.id.resultsTitle, 13);
        sViewsWithIds.put(R.id.loader, 14);
        sViewsWithIds.put(R.id.resultsList, 15);
        sViewsWithIds.put(R.id.emptyView, 16);
        sViewsWithIds.put(R.id.suggestionsLabel, 17);
        sViewsWithIds.put(R.id.suggestionsList, 18);
        sViewsWithIds.put(R.id.genresLabel, 19);
        sViewsWithIds.put(R.id.genresList, 20);
        sViewsWithIds.put(R.id.adViewContainer, 21);
    }

    public FragmentSearchBinding(final DataBindingComponent bindingComponent, final View view) {
        // 22 is the array size: slot 0 for the root plus 21 mapped views. It must stay one more
        // than the largest index in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, null, FragmentSearchBinding.sViewsWithIds));
    }

    private FragmentSearchBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, (Toolbar)array[1], (EditText)array[2], (ImageButton)array[3],
                (ProgressBar)array[4], (NestedScrollView)array[5], (TextView)array[6],
                (TextView)array[7], (LinearLayout)array[8], (TextView)array[9],
                (LinearLayout)array[10], (TextView)array[11], (LinearLayout)array[12],
                (TextView)array[13], (ProgressBar)array[14], (RecyclerView)array[15],
                (TextView)array[16], (TextView)array[17], (RecyclerView)array[18],
                (TextView)array[19], (RecyclerView)array[20], (FrameLayout)array[21]);
        // Starts with every bit set, so the binding counts as pending from the outset. The
        // invalidateAll call at the end of the constructor then replaces this with 1.
        this.mDirtyFlags = -1L;
        ((LinearLayout)array[0]).setTag(null);
        // Ties the root view back to this binding object.
        this.setRootTag(view);
        // Marks the binding dirty and schedules its first bind.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The layout has no variables to bind, so executing a bind only clears the pending
            // flag.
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
            this.mDirtyFlags = 1L;
        }
        // The flag is set before the rebind is requested, so the scheduled executeBindings finds
        // the work pending.
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int i) {
        // No observable fields were registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Reports any variable id as handled without storing anything, since the layout declares
        // no variables.
        return true;
    }
}
