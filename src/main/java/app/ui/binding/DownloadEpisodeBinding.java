/*
 * Binds the download episode layout: a static table maps view ids to slots 1 to 8,
 * ViewDataBinding.mapBindings fills a nine-slot array from the inflated tree, and the private
 * constructor casts those slots into the superclass fields. The layout has no variables or
 * observed fields, so executeBindings only clears the dirty flag. mDirtyFlags is read and written
 * under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltefen.am.R;

public final class DownloadEpisodeBinding extends AbstractDownloadEpisodeBinding {
    /**
     * Keys are view ids, values are slot indexes in the array mapBindings returns; slot 0 is the
     * root view.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray;
        sViewsWithIds = (sparseIntArray = new SparseIntArray());
        sparseIntArray.put(R.id.cardView, 1);
        DownloadEpisodeBinding.sViewsWithIds.put(R.id.epcover, 2);
        DownloadEpisodeBinding.sViewsWithIds.put(R.id.downloadEpisode, 3);
        DownloadEpisodeBinding.sViewsWithIds.put(R.id.eptitle, 4);
        DownloadEpisodeBinding.sViewsWithIds.put(R.id.brogkh, 5);
        DownloadEpisodeBinding.sViewsWithIds.put(R.id.resume_progress_bar, 6);
        DownloadEpisodeBinding.sViewsWithIds.put(R.id.timeRemaning, 7);
        DownloadEpisodeBinding.sViewsWithIds.put(R.id.epoverview, 8);
    }

    public DownloadEpisodeBinding(final DataBindingComponent bindingComponent, final View view) {
        // Nine slots: the root at 0 plus the eight ids listed above; null means no included
        // layouts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, DownloadEpisodeBinding.sViewsWithIds));
    }

    private DownloadEpisodeBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Slot to field: 1 container, 3 cover, 2 episodeCover, 8 title, 4 subtitle, 0 (the root)
        // cardView, 6 progressBar, 7 remainingTime; slot 5 is looked up but not passed on.
        super(bindingComponent, view, (FrameLayout)array[1], (ImageView)array[3], (ImageView)array[2], (TextView)array[8], (TextView)array[4], (CardView)array[0], (ProgressBar)array[6], (TextView)array[7]);
        // All bits set until invalidateAll below replaces the value with 1 and schedules the first
        // pass.
        this.mDirtyFlags = -1L;
        // Clears the root's layout tag before setRootTag stores this binding on the view.
        this.cardView.setTag((Object)null);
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
