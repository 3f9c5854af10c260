/*
 * Binds a splash layout: sViewsWithIds gives view ids slots 1 to 9, mapBindings fills a ten-slot
 * array from the inflated tree, and the private constructor passes slot 3 as the logo and slot 1
 * as the splash image to AbstractSplashBinding. The layout declares no variables or observed
 * fields, so the dirty flag only records whether invalidateAll has run since the last
 * executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltefen.am.R;

public final class SplashBinding extends AbstractSplashBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray;
        sViewsWithIds = (sparseIntArray = new SparseIntArray());
        sparseIntArray.put(R.id.splash_image, 1);
        sViewsWithIds.put(R.id.animation_view, 2);
        sViewsWithIds.put(R.id.logo_image_top, 3);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_top, 4);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_left, 5);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_right, 6);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_bottom, 7);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_seek_left, 8);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_seek_right, 9);
    }

    public SplashBinding(final DataBindingComponent databindingComponent, final View view) {
        // Ten slots: the root at 0 and the nine ids listed above; null means no included layouts.
        this(databindingComponent, view, ViewDataBinding.mapBindings(databindingComponent, view, 10, (ViewDataBinding.IncludedLayouts)null, SplashBinding.sViewsWithIds));
    }

    private SplashBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The superclass takes the logo first, then the splash image, so slot 3 precedes slot 1;
        // slot 2 and slots 4 to 9 are looked up but not kept.
        super(bindingComponent, view, (ImageView)array[3], (ImageView)array[1]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout)array[0]).setTag((Object)null);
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
            // Marks one pending pass; requestRebind then schedules executeBindings, which resets
            // the flag to 0.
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
