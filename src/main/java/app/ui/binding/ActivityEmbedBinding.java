/*
 * Binds the embed layout, whose root FrameLayout holds a single web view at array slot 1. It
 * tracks only whether a rebind is pending, because there are no variables or observed fields to
 * apply.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltefen.am.R;

/**
 * Embedded player screen binding: one web view.
 */
public final class ActivityEmbedBinding extends AbstractActivityEmbedBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, so the web view takes slot 1 and mapBindings is asked
        // for 2 entries.
        sViewsWithIds.put(R.id.webView, 1);
    }

    public ActivityEmbedBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, ActivityEmbedBinding.sViewsWithIds));
    }

    private ActivityEmbedBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, (WebView)array[1]);
        this.mDirtyFlags = -1L;
        ((FrameLayout)array[0]).setTag(null);
        this.setRootTag(view);
        // invalidateAll sets the flag to 1 and requests a rebind, so hasPendingBindings stays true
        // until executeBindings next runs and resets the flag to 0.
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
        // Returns true for any variable id without storing the value, so callers always see the
        // variable as accepted.
        return true;
    }
}
