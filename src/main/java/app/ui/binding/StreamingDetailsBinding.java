/*
 * Builds the data-binding object for the live channel details screen, which holds views but binds
 * no data. The static id table sets where mapBindings puts each view. The private constructor
 * casts slots 1 to 7 and hands them to the abstract parent. It then clears the root's tag and sets
 * the root tag. The dirty-flag methods run a binding pass that only marks the binding clean.
 */
package app.ui.binding;

import android.widget.TextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltefen.am.R;

/**
 * Live channel details screen binding with no observed fields.
 */
public final class StreamingDetailsBinding extends AbstractStreamingDetailsBinding {
    /**
     * Slots 1 to 7 must line up with the casts in the private constructor. Slot 0 is the root
     * LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.favoriteButton, 1);
        sViewsWithIds.put(R.id.nativeAdContainer, 2);
        sViewsWithIds.put(R.id.bannerContainer, 3);
        sViewsWithIds.put(R.id.imagePoster, 4);
        sViewsWithIds.put(R.id.textName, 5);
        sViewsWithIds.put(R.id.playButton, 6);
        sViewsWithIds.put(R.id.textOverview, 7);
    }

    public StreamingDetailsBinding(final DataBindingComponent bindingComponent, final View view) {
        // The count of 8 is the highest slot, 7, plus one.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, StreamingDetailsBinding.sViewsWithIds));
    }

    private StreamingDetailsBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The parameter order follows the parent's constructor. Slot 1 is the favorite button and
        // slot 6 the play button, both ImageViews, so swapping them would go unnoticed at compile
        // time.
        super(bindingComponent, view, (ImageView)array[1], (FrameLayout)array[2],
                (FrameLayout)array[3], (ImageView)array[4], (TextView)array[5], (ImageView)array[6], (TextView)array[7]);
        // The value -1 sets every bit. invalidateAll, called below, replaces it with 1.
        this.mDirtyFlags = -1L;
        ((LinearLayout)array[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No variables exist, so a pass only resets the flags. Holding the lock keeps this
            // from racing invalidateAll.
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
            // Marks the single pending bit before asking for the rebind, so hasPendingBindings is
            // true until the next pass.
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
