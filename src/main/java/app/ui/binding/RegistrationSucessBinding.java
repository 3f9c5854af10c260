/*
 * Builds the data-binding object for the registration-done layout, which holds views but binds no
 * data. The static id table tells mapBindings which views to gather into an array. The private
 * constructor hands those views to the abstract parent. The dirty-flag methods then run the normal
 * binding cycle with nothing to write. Construction leaves one pending rebind, which
 * executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltefen.am.R;

/**
 * Registration done screen binding with no observed fields.
 */
public final class RegistrationSucessBinding extends AbstractRegistrationSucessBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * slots 1 to 3 must match the casts in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backgroundImage, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.continueButton, 3);
    }

    public RegistrationSucessBinding(final DataBindingComponent bindingComponent, final View view) {
        // The count of 4 covers the root at slot 0 plus the three id-mapped views. Adding a slot
        // above 3 would need a larger count.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, RegistrationSucessBinding.sViewsWithIds));
    }

    private RegistrationSucessBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, (ImageView)array[1], (Toolbar)array[2], (Button)array[3]);
        // Starts with every bit set. invalidateAll then narrows it to 1 and asks for the first
        // rebind.
        this.mDirtyFlags = -1L;
        ((FrameLayout)array[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no variables there is nothing to push to the views, so a pass only marks the
            // binding clean.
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
        // Every variable id is reported as accepted, but nothing is stored.
        return true;
    }
}
