/*
 * Binds a login layout: a static table gives view ids slots 1 to 11, mapBindings fills a
 * twelve-slot array from the view tree, and the private constructor hands six of those slots to
 * the AbstractLoginBinding constructor. It declares no variables, so executeBindings just clears
 * mDirtyFlags and hasPendingBindings reports whether invalidateAll has run since the last pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltefen.am.R;

public final class LoginBinding extends AbstractLoginBinding {
    /**
     * Slots 6 to 11 are recorded here so mapBindings finds them, but the constructor passes none
     * of them on.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray;
        sViewsWithIds = (sparseIntArray = new SparseIntArray());
        sparseIntArray.put(R.id.splash_image, 1);
        LoginBinding.sViewsWithIds.put(R.id.logo_image_top, 2);
        LoginBinding.sViewsWithIds.put(R.id.loader, 3);
        LoginBinding.sViewsWithIds.put(R.id.form_container, 4);
        LoginBinding.sViewsWithIds.put(R.id.btn_login, 5);
        LoginBinding.sViewsWithIds.put(R.id.tubi_tv_controller_guideline_top, 6);
        LoginBinding.sViewsWithIds.put(R.id.tubi_tv_controller_guideline_left, 7);
        LoginBinding.sViewsWithIds.put(R.id.tubi_tv_controller_guideline_right, 8);
        LoginBinding.sViewsWithIds.put(R.id.tubi_tv_controller_guideline_bottom, 9);
        LoginBinding.sViewsWithIds.put(R.id.tubi_tv_controller_guideline_seek_left, 10);
        LoginBinding.sViewsWithIds.put(R.id.tubi_tv_controller_guideline_seek_right, 11);
    }

    public LoginBinding(final DataBindingComponent databindingComponent, final View view) {
        // Twelve is the root slot plus the eleven ids above; the null cast means no included
        // layouts.
        this(databindingComponent, view, ViewDataBinding.mapBindings(databindingComponent, view, 12, (ViewDataBinding.IncludedLayouts)null, LoginBinding.sViewsWithIds));
    }

    private LoginBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Order follows the superclass parameters: button 5, root 0, top logo 2, splash image 1, form 4, loader 3.
        super(bindingComponent, view, (Button)array[5], (ConstraintLayout)array[0], (ImageView)array[2], (ImageView)array[1], (LinearLayout)array[4], (ProgressBar)array[3]);
        // Every bit set at first; invalidateAll below narrows it to 1 and schedules the first
        // rebind.
        this.mDirtyFlags = -1L;
        // rootLayout is slot 0, the view passed in; its tag is cleared before setRootTag records
        // this binding on it.
        this.rootLayout.setTag((Object)null);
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
        // Sets the single dirty bit; requestRebind then schedules executeBindings, which clears
        // it, and hasPendingBindings is true in between.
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
        return true;
    }
}
