package app.ui.dialogs;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import app.browse.SortSelectionListener;
import app.browse.SpinnerItemListener;
import media.MediaItem2;

/**
 * A sorted media list arrived: kind 4 shows it in the genres tab, kind 7 in the sorted tab.
 */
public final class NetworkOptionObserver implements Observer<Object> {
    public final Object owner;
    public final int kind;

    public NetworkOptionObserver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        // Only kind 4 is tested, so every other kind takes the sort path and owner must then be a
        // SortSelectionListener. The unchecked cast does not check the list's element type.
        if (kind == 4) {
            ((SpinnerItemListener) owner).fragment.adapter.submitList((PagedList<MediaItem2>) value);
        } else {
            ((SortSelectionListener) owner).fragment.adapter.submitList((PagedList<MediaItem2>) value);
        }
    }
}
