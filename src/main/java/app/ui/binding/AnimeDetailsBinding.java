/*
 * Maps the eighteen identified views of the anime details layout into a 19-slot array. It casts
 * each slot to its superclass type in order and stores them through the superclass constructor.
 * The binding has no variables or observed fields. Its only state is a dirty flag that
 * invalidateAll sets, hasPendingBindings reads and executeBindings clears, each under the instance
 * lock.
 */
package app.ui.binding;

import android.widget.Spinner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weltefen.am.R;

/**
 * Anime details screen binding with no observed fields.
 */
public final class AnimeDetailsBinding extends AbstractAnimeDetailsBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // The ids map to slots 1 to 18 in the order the constructor passes them; slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.resumeLayout, 2);
        sViewsWithIds.put(R.id.resumePlay, 3);
        sViewsWithIds.put(R.id.resumeTitle, 4);
        sViewsWithIds.put(R.id.recyclerViewEpisodes, 5);
        sViewsWithIds.put(R.id.commentsView, 6);
        sViewsWithIds.put(R.id.relatedList, 7);
        sViewsWithIds.put(R.id.emptyView, 8);
        sViewsWithIds.put(R.id.nativeAdFrame, 9);
        sViewsWithIds.put(R.id.nativeAdContainer, 10);
        sViewsWithIds.put(R.id.bannerContainer, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.titleText, 13);
        sViewsWithIds.put(R.id.imagePoster, 14);
        sViewsWithIds.put(R.id.textName, 15);
        sViewsWithIds.put(R.id.textOverview, 16);
        sViewsWithIds.put(R.id.favoriteButton, 17);
        sViewsWithIds.put(R.id.seasonsSpinner, 18);
    }

    public AnimeDetailsBinding(final DataBindingComponent bindingComponent, final View view) {
        // 19 slots: the root plus the eighteen ids above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, null, AnimeDetailsBinding.sViewsWithIds));
    }

    private AnimeDetailsBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The casts must follow the superclass parameter order exactly. For example, slots 5, 6
        // and 7 are all RecyclerView, so swapping two of them still compiles and runs but attaches
        // the wrong lists.
        super(bindingComponent, view, (NestedScrollView)array[1], (LinearLayout)array[2],
                (ImageView)array[3], (TextView)array[4], (RecyclerView)array[5],
                (RecyclerView)array[6], (RecyclerView)array[7], (TextView)array[8],
                (FrameLayout)array[9], (FrameLayout)array[10], (FrameLayout)array[11],
                (Toolbar)array[12], (TextView)array[13], (ImageView)array[14], (TextView)array[15], (TextView)array[16], (ImageView)array[17], (Spinner)array[18]);
        this.mDirtyFlags = -1L;
        ((FrameLayout)array[0]).setTag(null);
        // The root must be a FrameLayout, or the cast on the line above throws. Its tag is cleared
        // and replaced by this binding, so the binding can be recovered from the view.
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
        // requestRebind is called after the lock is released, so the rebind is scheduled without
        // holding this binding's monitor.
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int i) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Accepts every variable id and ignores the value.
        return true;
    }
}
