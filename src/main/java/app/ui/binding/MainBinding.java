/*
 * Binds a main screen layout to a MainViewModel: two observable Boolean fields of the model,
 * dataState and loadingState, drive the visibility of a content layout and two text views, and an
 * included toolbar binding is carried along. Changes arrive through onFieldChange or setViewModel,
 * which set bits in mDirtyFlags under the instance lock and request a rebind. executeBindings
 * snapshots and clears the bits, re-reads only the states the bits call for and writes only the
 * views those states affect. Invalidation, lifecycle owner, pending checks and each binding pass
 * are also handed to the toolbar binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.weltefen.am.R;
import com.weltefen.am.ui.downloadmanager.ui.customview.EmptyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

import viewmodel.MainViewModel;

public final class MainBinding extends AbstractMainBinding {
    /**
     * One include: inside slot 1, the view tagged main_toolbar_others takes slot 5 and is inflated
     * from R.layout.main_toolbar_others.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Slot 3 has no superclass field, so this class keeps its own reference to set its visibility.
     */
    @NonNull
    public final TextView mboundView3;
    /**
     * Bits: 0x1 field slot 0, 0x2 dataState, 0x4 loadingState, 0x8 model replaced, 0x10 full
     * invalidation; executeBindings adds higher bits to its local copy only.
     */
    public long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        String[] strArray = new String[] { "main_toolbar_others" };
        sIncludes.setIncludes(1, strArray, new int[] { 5 }, new int[] { R.layout.main_toolbar_others });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.appnext.R.id.scrollView, 6);
        sViewsWithIds.put(R.id.rv_linear, 7);
        sViewsWithIds.put(R.id.rv_profiles, 8);
        sViewsWithIds.put(R.id.empty_view_download_list, 9);
        sViewsWithIds.put(R.id.fragment_title_no_devices, 10);
        sViewsWithIds.put(R.id.view_plans, 11);
        sViewsWithIds.put(R.id.movie_image, 12);
        sViewsWithIds.put(R.id.recycler_view_plans, 13);
        sViewsWithIds.put(R.id.close_plans, 14);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_top, 15);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_left, 16);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_right, 17);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_bottom, 18);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_seek_left, 19);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_seek_right, 20);
    }

    public MainBinding(final DataBindingComponent databindingComponent, final View view) {
        // 21 slots: 6 to 20 come from sViewsWithIds, 5 from sIncludes, and 0 to 4 are the views
        // whose tags the constructor clears.
        this(databindingComponent, view, ViewDataBinding.mapBindings(databindingComponent, view, 21, MainBinding.sIncludes, MainBinding.sViewsWithIds));
    }

    private MainBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, (AppBarLayout)array[1], (LinearLayout)array[4], (ConstraintLayout)array[0], (TextView)array[2], (LinearLayout)array[9], (EmptyRecyclerView)array[8], (MainToolbarOthersBinding)array[5], (FrameLayout)array[11]);
        // All bits set until invalidateAll below replaces them with 0x10.
        this.mDirtyFlags = -1L;
        this.appBar.setTag((Object)null);
        this.contentLayout.setTag((Object)null);
        this.rootLayout.setTag((Object)null);
        this.labelText.setTag((Object)null);
        (this.mboundView3 = (TextView)array[3]).setTag((Object)null);
        // Registers the included toolbar binding as a child of this one.
        this.setContainedBinding(this.toolbar);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void setViewModel(final MainViewModel viewModel) {
        // The field is replaced before the flag is set; 0x8 lies in both masks of executeBindings,
        // so both states are re-read and all three views may change.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        // Property id 2 is the same id setVariable maps to the view model.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Only property id 0, which covers every property of the field, marks the data state dirty;
     * other ids return false and request nothing.
     */
    public final boolean onChangeDataState(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule as onChangeDataState, with bit 0x4 for the loading state.
     */
    public final boolean onChangeLoadingState(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits and leads to another pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final MainViewModel viewModel = this.mViewModel;
        // 0x1E is every tracked bit except 0x1: data, loading, model and full invalidation.
        final long n = mDirtyFlags & 0x1EL;
        Boolean value = null;
        ObservableField loadingState = null;
        boolean dataVisible;
        boolean loadingVisible;
        int visibility;
        if (n != 0L) {
            ObservableField dataState;
            if (viewModel != null) {
                dataState = viewModel.dataState;
            }
            else {
                dataState = null;
            }
            // Registers the data field in slot 1, so its later changes reach onFieldChange with
            // slot 1; passing null drops the old registration.
            this.updateRegistration(1, dataState);
            // safeUnbox turns a null Boolean into false, so a missing model or unset state counts
            // as false.
            dataVisible = ViewDataBinding.safeUnbox(dataState != null ? (Boolean) dataState.get() : null);
            if (n != 0L) {
                if (dataVisible) {
                    // 0x40 marks data true and 0x20 false; only 0x40 is tested later.
                    mDirtyFlags |= 0x40L;
                }
                else {
                    mDirtyFlags |= 0x20L;
                }
            }
            // 0x1C leaves out 0x2, so a change to dataState alone skips this read and leaves the
            // label views untouched.
            final long n3 = mDirtyFlags & 0x1CL;
            if (n3 != 0L) {
                if (viewModel != null) {
                    loadingState = viewModel.loadingState;
                }
                else {
                    loadingState = null;
                }
                this.updateRegistration(2, loadingState);
                if (loadingState != null) {
                    value = (Boolean) loadingState.get();
                }
                loadingVisible = ViewDataBinding.safeUnbox(value);
                if (n3 != 0L) {
                    if (loadingVisible) {
                        mDirtyFlags |= 0x400L;
                    }
                    else {
                        mDirtyFlags |= 0x200L;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE: both label views show only while
                // loadingState is true.
                if (loadingVisible) {
                    visibility = 0;
                }
                else {
                    visibility = 8;
                }
            }
            else {
                // Only dataState changed; these values are never applied to the labels because
                // 0x1C is clear.
                value = null;
                visibility = 0;
                loadingVisible = false;
            }
        }
        else {
            value = null;
            dataVisible = false;
            visibility = 0;
            loadingVisible = false;
        }
        // The loading state is also needed when the data state is true
        if ((mDirtyFlags & 0x40L) != 0x0L) {
            if (viewModel != null) {
                loadingState = viewModel.loadingState;
            }
            this.updateRegistration(2, loadingState);
            // With a null field safeUnbox yields false.
            loadingVisible = ViewDataBinding.safeUnbox(loadingState != null ? (Boolean) loadingState.get() : value);
            if ((mDirtyFlags & 0x1CL) != 0x0L) {
                if (loadingVisible) {
                    mDirtyFlags |= 0x400L;
                }
                else {
                    mDirtyFlags |= 0x200L;
                }
            }
        }
        // Example after setViewModel (flags 0x8) with dataState true and loadingState false:
        // dataVisible true, loadingVisible false, so contentVisibility is 8 and both labels get 8;
        // with both true every view gets 0.
        final long c = mDirtyFlags & 0x1EL;
        int contentVisibility;
        if (c != 0L) {
            // Content is shown only when both states are true
            if (!dataVisible) {
                loadingVisible = false;
            }
            if (c != 0L) {
                mDirtyFlags |= loadingVisible ? 256L : 128L;
            }
            if (!loadingVisible) {
                contentVisibility = 8;
            }
            else {
                contentVisibility = 0;
            }
        }
        else {
            contentVisibility = 0;
        }
        // contentLayout is written for any bit but 0x1; the labels only when loading, model or
        // invalidation bits are set.
        if ((0x1EL & mDirtyFlags) != 0x0L) {
            this.contentLayout.setVisibility(contentVisibility);
        }
        if ((mDirtyFlags & 0x1CL) != 0x0L) {
            this.labelText.setVisibility(visibility);
            this.mboundView3.setVisibility(visibility);
        }
        // Runs any pending toolbar bindings in the same pass, after this binding's own views.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Also true when only the included toolbar has work pending.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies in both masks, so the next executeBindings recomputes and applies every
            // visibility.
            this.mDirtyFlags = 16L;
        }
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    /**
     * n is the local field slot (1 dataState, 2 loadingState, 0 the slot that only sets bit 0x1)
     * and n2 the property id.
     */
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        if (n != 0) {
            if (n != 1) {
                // Slots outside 0 to 2 return false, so no rebind is requested.
                return n == 2 && this.onChangeLoadingState(n2);
            }
            return this.onChangeDataState(n2);
        }
        else {
            boolean changed = false;
            if (n2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    changed = true;
                }
            }
            return changed;
        }
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // Forwarded so the included toolbar binding observes with the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Only id 2 is accepted; any other id returns false, telling the caller this layout has no
        // such variable.
        if (2 == n) {
            this.setViewModel((MainViewModel)o);
            return true;
        }
        return false;
    }
}
