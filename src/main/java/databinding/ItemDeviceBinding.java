/*
 * Binds the device row layout the same way the search binding works. Five child views are mapped
 * by id to slots 1 to 5, and the root CardView in slot 0 is passed up as the plan card. A dirty
 * flag stands in for binding work, because there are no variables. inflate builds the binding from
 * R.layout.item_device through DataBindingUtil.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltefen.am.R;

import app.ui.binding.AbstractPlanItemBinding;

/**
 * Device row binding on the plan card layout. The root card is planCard.
 */
public final class ItemDeviceBinding extends AbstractPlanItemBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nameText, 1);
        sViewsWithIds.put(R.id.planContainer, 2);
        sViewsWithIds.put(R.id.priceText, 3);
        sViewsWithIds.put(R.id.periodText, 4);
        sViewsWithIds.put(R.id.badgeText, 5);
    }

    /**
     * attachToParent is passed through unchanged; with true, the inflated root is added to parent
     * immediately.
     */
    public static ItemDeviceBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_device, parent, attachToParent);
    }

    public ItemDeviceBinding(final DataBindingComponent bindingComponent, final View view) {
        // 6 is the array size: the root plus the five views in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, ItemDeviceBinding.sViewsWithIds));
    }

    private ItemDeviceBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The base constructor's order differs from the array order. The root card (slot 0) comes
        // fifth, after the period text, and the badge (slot 5) comes last. Keep these casts in
        // step with any change to the base constructor.
        super(bindingComponent, view, (TextView)array[1], (LinearLayout)array[2],
                (TextView)array[3], (TextView)array[4], (CardView)array[0], (TextView)array[5]);
        // Starts with every bit set; the invalidateAll call below replaces this with 1 and
        // requests the first bind.
        this.mDirtyFlags = -1L;
        ((CardView)array[0]).setTag(null);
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
        return true;
    }
}
