/*
 * Data binding for a media card that exposes views only. mapBindings fills a seventeen-slot array
 * from sixteen ids plus the root. The constructor expands those slots into twenty-two parent
 * fields by repeating slots 1, 2, 14 and 16. inflate goes through DataBindingUtil, so the
 * library's mapper builds this class from the card layout. Construction then tags the root and
 * requests a first rebind, which just clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltefen.am.R;

/**
 * Media card binding shared by the three movie list adapters. The card, the poster, the rating
 * text and the description each stand under several field names.
 */
public final class MovieItemBinding extends AbstractMovieItemBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 each back three parent fields, and 14 and 16 back two, so the aliases
        // always point at the same view.
        sViewsWithIds.put(R.id.itemCard, 1);
        sViewsWithIds.put(R.id.poster, 2);
        sViewsWithIds.put(R.id.badge, 3);
        sViewsWithIds.put(R.id.newLabel, 4);
        sViewsWithIds.put(R.id.badgePremium, 5);
        sViewsWithIds.put(R.id.hdLabel, 6);
        sViewsWithIds.put(R.id.watchedIcon, 7);
        sViewsWithIds.put(R.id.name, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.textTitle, 10);
        sViewsWithIds.put(R.id.originalTitle, 11);
        sViewsWithIds.put(R.id.textSubtitle, 12);
        sViewsWithIds.put(R.id.ratingBar, 13);
        sViewsWithIds.put(R.id.ratingText, 14);
        sViewsWithIds.put(R.id.textDate, 15);
        sViewsWithIds.put(R.id.overview, 16);
    }

    public static MovieItemBinding inflate(final LayoutInflater inflater, final ViewGroup parent) {
        // attachToParent is false, so the parent only supplies layout params and the caller
        // attaches the card.
        return DataBindingUtil.inflate(inflater, R.layout.movie_item, parent, false);
    }

    public MovieItemBinding(final DataBindingComponent bindingComponent, final View view) {
        // 17 is the sixteen mapped ids plus slot 0 for the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, MovieItemBinding.sViewsWithIds));
    }

    private MovieItemBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Argument order must match the parent constructor exactly. For example, the fourth
        // through sixth arguments all receive slot 2, the poster image, and the eighteenth and
        // nineteenth both receive slot 14.
        super(bindingComponent, view, (CardView)array[1], (CardView)array[1], (CardView)array[1],
                (ImageView)array[2], (ImageView)array[2], (ImageView)array[2], (TextView)array[3],
                (TextView)array[4], (TextView)array[5], (TextView)array[6], (ImageView)array[7],
                (TextView)array[8], (TextView)array[9], (TextView)array[10], (TextView)array[11],
                (TextView)array[12], (RatingBar)array[13], (TextView)array[14], (TextView)array[14],
                (TextView)array[15], (TextView)array[16], (TextView)array[16]);
        // All bits are set while wiring; invalidateAll then leaves just bit 1 pending.
        this.mDirtyFlags = -1L;
        ((FrameLayout)array[0]).setTag(null);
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
        // There are no variables, so every id is reported accepted and the value is discarded.
        return true;
    }
}
