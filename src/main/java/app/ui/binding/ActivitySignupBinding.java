/*
 * Maps the sign-up layout into a 12-slot array indexed by sViewsWithIds, casts the slots to the
 * types the superclass constructor expects and passes them up. There are no variables or observed
 * fields. Binding work is limited to a dirty flag, which invalidateAll sets and executeBindings
 * clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.weltefen.am.R;

/**
 * Sign-up screen binding. The three inputs are the til_* layouts that the validation checks. The
 * form has one sign-up button and one spinner: registerButton and loadingView name the same views.
 */
public final class ActivitySignupBinding extends AbstractActivitySignupBinding {
    /**
     * The values are the array indices read in the private constructor, so changing one requires
     * changing the matching cast there.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backgroundImage, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.til_name, 3);
        sViewsWithIds.put(R.id.til_email, 4);
        sViewsWithIds.put(R.id.til_password, 5);
        sViewsWithIds.put(R.id.signUpButton, 6);
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.errorView, 9);
        sViewsWithIds.put(R.id.loginButton, 11);
    }

    public ActivitySignupBinding(final DataBindingComponent bindingComponent, final View view) {
        // 12 is the length of the array that mapBindings allocates; every index used in
        // sViewsWithIds and in the casts must be below it.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, ActivitySignupBinding.sViewsWithIds));
    }

    private ActivitySignupBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Each cast throws ClassCastException if the view under that id has a different type in
        // the layout.
        super(bindingComponent, view, (ImageView)array[1], (Toolbar)array[2],
                (TextInputLayout)array[3], (TextInputLayout)array[4], (TextInputLayout)array[5],
                (Button)array[6], (Button)array[6], (ProgressBar)array[8], (TextView)array[9],
                (ProgressBar)array[8], (Button)array[11]);
        this.mDirtyFlags = -1L;
        ((FrameLayout)array[0]).setTag(null);
        // The root FrameLayout's layout tag is cleared and this binding is attached to the root
        // view. The binding is then marked dirty and the first rebind is requested.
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

    /**
     * Returns false for every input: no observed fields are registered, so nothing needs
     * rebinding.
     */
    @Override
    public boolean onFieldChange(final int n, final Object o, final int i) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        return true;
    }
}
