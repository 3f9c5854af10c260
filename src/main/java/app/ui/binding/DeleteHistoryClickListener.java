/*
 * Maps ten identified views of the layout into an 11-slot array, casts them in the order
 * AbstractStreamingBinding declares and passes them up; it adds no fields. It has no variables, so
 * its only work is keeping a dirty flag guarded by the instance lock.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weltefen.am.R;

/**
 * Binding of the live TV (streaming) list screen, layout fragment_streaming.
 */
public final class DeleteHistoryClickListener extends AbstractStreamingBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Slot numbers follow the superclass parameter order, from selectGenre at 1 to overlay at
        // 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selectGenre, 1);
        sViewsWithIds.put(R.id.selectedGenre, 2);
        sViewsWithIds.put(R.id.defaultView, 3);
        sViewsWithIds.put(R.id.swipeContainer, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.loader, 6);
        sViewsWithIds.put(R.id.emptyView, 7);
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.content, 9);
        sViewsWithIds.put(R.id.overlay, 10);
    }

    public DeleteHistoryClickListener(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, DeleteHistoryClickListener.sViewsWithIds));
    }

    private DeleteHistoryClickListener(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // overlay is cast only to View, so any view type is accepted there. The other casts throw
        // if the layout uses a different widget.
        super(bindingComponent, view, (LinearLayout)array[1], (TextView)array[2],
                (TextView)array[3], (SwipeRefreshLayout)array[4], (RecyclerView)array[5],
                (ProgressBar)array[6], (TextView)array[7], (FrameLayout)array[8],
                (FrameLayout)array[9], (View)array[10]);
        this.mDirtyFlags = -1L;
        ((LinearLayout)array[0]).setTag(null);
        // The root is cast to LinearLayout, so the layout's root must be one.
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
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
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
        // No observed fields exist, so nothing here ever requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        return true;
    }
}
