/*
 * Data binding for a grid list screen holding one list view and its empty-state text. mapBindings
 * fills a three-slot array, and the constructor hands slot 1 to the parent three times and slot 2
 * once. It then tags the FrameLayout root and requests a first rebind, which only clears the dirty
 * flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltefen.am.R;
import com.weltefen.am.ui.downloadmanager.ui.customview.EmptyRecyclerView;

/**
 * Grid list screen binding. recyclerView, list and listView are the same view.
 */
public final class ListBinding extends AbstractListBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 feeds three parent fields at once, so a change made through any of them affects
        // the same list.
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.emptyView, 2);
    }

    public ListBinding(final DataBindingComponent bindingComponent, final View view) {
        // 3 covers the two mapped ids plus slot 0 for the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, ListBinding.sViewsWithIds));
    }

    private ListBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, (EmptyRecyclerView)array[1], (EmptyRecyclerView)array[1],
                (EmptyRecyclerView)array[1], (TextView)array[2]);
        // -1 marks everything pending during wiring; invalidateAll below sets it to 1 and
        // executeBindings to 0.
        this.mDirtyFlags = -1L;
        ((FrameLayout)array[0]).setTag(null);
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
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int i) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // No variables exist, so every id is accepted and its value dropped.
        return true;
    }
}
