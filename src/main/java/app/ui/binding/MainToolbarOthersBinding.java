/*
 * Data binding for a toolbar layout whose root is an AppBarLayout holding a Toolbar and a logo
 * image. Here the root at slot 0 is also handed to the parent as a field, alongside slots 1 and 2
 * from the id map. Construction tags the root and requests a first rebind. With no variables or
 * observed fields, executeBindings only clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.weltefen.am.R;

/**
 * Toolbar shared by the main and browse screens. It observes no fields.
 */
public final class MainToolbarOthersBinding extends AbstractMainToolbarOthersBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.logo, 2);
    }

    public MainToolbarOthersBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, MainToolbarOthersBinding.sViewsWithIds));
    }

    private MainToolbarOthersBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Slot 0 is cast to AppBarLayout both here and below, so the layout's root must be one or
        // construction throws ClassCastException.
        super(bindingComponent, view, (AppBarLayout)array[0], (Toolbar)array[1],
                (ImageView)array[2]);
        this.mDirtyFlags = -1L;
        ((AppBarLayout)array[0]).setTag(null);
        this.setRootTag(view);
        // Sets the flag to 1 and schedules the rebind; hasPendingBindings stays true until it
        // runs.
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
        // Every variable id is reported accepted and nothing is stored.
        return true;
    }
}
