/*
 * Maps the identified views of the profile edit layout into a 9-slot array, casts slots 1 to 7 for
 * the superclass and keeps slot 8 here. There are no variables or observed fields, so the only
 * state is a dirty flag. invalidateAll sets the flag and requests a rebind, executeBindings clears
 * it and hasPendingBindings reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltefen.am.R;

/**
 * Profile edit screen binding with no observed fields.
 */
public final class ActivityEditProfileBinding extends AbstractActivityEditProfileBinding {
    /**
     * Each value is an array slot read in the private constructor. Slot 0 is the root, so slots 1
     * to 8 fit within the 9 entries requested in the public constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * A non-zero value means a rebind is pending; every read and write of it happens inside
     * synchronized (this).
     */
    public long mDirtyFlags;
    /** Opens the devices registered to the account. */
    public final Button devicesButton;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backgroundImage, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.avatarImage, 3);
        sViewsWithIds.put(R.id.avatarButton, 4);
        sViewsWithIds.put(R.id.saveButton, 5);
        sViewsWithIds.put(R.id.updateButton, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.devicesButton, 8);
    }

    public ActivityEditProfileBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, ActivityEditProfileBinding.sViewsWithIds));
    }

    private ActivityEditProfileBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, (ImageView)array[1], (ImageButton)array[2],
                (ImageView)array[3], (Button)array[4], (Button)array[5], (Button)array[6],
                (ProgressBar)array[7]);
        this.devicesButton = (Button)array[8];
        this.mDirtyFlags = -1L;
        ((FrameLayout)array[0]).setTag(null);
        // The root must be a FrameLayout for the cast above to succeed. Its layout tag is cleared
        // and this binding is stored on the root, so the binding can be recovered from the view.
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
        // Returns true for any variable id and keeps nothing.
        return true;
    }
}
