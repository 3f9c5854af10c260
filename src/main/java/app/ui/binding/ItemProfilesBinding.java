/*
 * Data binding for a profile row whose only variable, id 1, holds a Navigator. The constructor
 * maps the row's five id-bearing views into slots 1 to 5 of a six-slot array, passes them up, then
 * marks everything dirty. requestRebind later leads to executeBindings, which only clears the
 * flags. setVariable routes id 1 to setNavigator and rejects every other id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltefen.am.R;

import nb.Navigator;

/**
 * Profile row binding. Variable id 1 is the navigator.
 */
public final class ItemProfilesBinding extends AbstractItemProfilesBinding {
    /**
     * Maps each view id to its slot in the array from mapBindings. Slot 0 is not listed; the
     * constructor treats it as the root layout.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending rebinds: -1 while the views are wired, 2 after invalidateAll, 0 once
     * executeBindings runs.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.openButton, 3);
        sViewsWithIds.put(R.id.selectButton, 4);
        sViewsWithIds.put(R.id.deleteButton, 5);
    }

    public ItemProfilesBinding(final DataBindingComponent bindingComponent, final View view) {
        // The size 6 is the five mapped ids plus slot 0 for the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, ItemProfilesBinding.sViewsWithIds));
    }

    private ItemProfilesBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, (ImageView)array[1], (TextView)array[2],
                (ImageButton)array[3], (ImageButton)array[4], (ImageButton)array[5]);
        this.mDirtyFlags = -1L;
        ((LinearLayout)array[0]).setTag(null);
        // Records this binding on the root view so the data binding library can find it from the
        // view later.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void setNavigator(final Navigator navigator) {
        // No expression of the layout reads it, so it is only kept.
        this.mNavigator = navigator;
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
            // Bit 2 is this layout's only flag. Any nonzero value keeps hasPendingBindings true
            // until executeBindings clears it.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int i) {
        // No observable field is registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        if (1 == n) {
            this.setNavigator((Navigator)o);
            return true;
        }
        return false;
    }
}
