/*
 * Binds the browse layout, whose root LinearLayout includes a toolbar layout with its own binding,
 * plus a tab layout and a view pager. Each lifecycle operation is forwarded to the included
 * binding: invalidating, executing, checking pending work and setting the lifecycle owner. This
 * keeps the toolbar in step with this binding, which has no variables of its own.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.weltefen.am.R;

/**
 * Browse screen binding. Index 1 is the included toolbar layout.
 */
public final class BrowseFragmentBinding extends AbstractBrowseFragmentBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Sized to the same 4 slots as mapBindings. setIncludes says the root (slot 0) contains
        // the main_toolbar_others include, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] { "main_toolbar_others" }, new int[] { 1 }, new int[] { R.layout.main_toolbar_others });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }

    public BrowseFragmentBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, BrowseFragmentBinding.sIncludes, BrowseFragmentBinding.sViewsWithIds));
    }

    private BrowseFragmentBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, (MainToolbarOthersBinding)array[1], (TabLayout)array[2],
                (ViewPager2)array[3]);
        this.mDirtyFlags = -1L;
        ((LinearLayout)array[0]).setTag(null);
        // Makes this binding the parent of the toolbar binding, so rebind requests from the
        // toolbar are routed through this one.
        this.setContainedBinding(this.toolbarLayout);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the toolbar binding's pending work after this binding's own, which is empty.
        ViewDataBinding.executeBindingsOn(this.toolbarLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending if either this binding or the included toolbar binding is dirty.
        return this.toolbarLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.toolbarLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int i) {
        return false;
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        return true;
    }
}
