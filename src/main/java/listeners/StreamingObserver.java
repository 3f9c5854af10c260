package listeners;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ContentFragment;
import streaming.StreamingAdapter;

/**
 * The home's Live TV dialog (kind 1): the channels go to the dialog's list in two columns, as the
 * Live TV tab shows them, each named, and a tap opens the channel's details.
 */
public final class StreamingObserver implements Observer {
    public final int kind;
    public final Object owner;
    public final Object view;

    public StreamingObserver(int kind, Object owner, Object view) {
        this.kind = kind;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onChanged(Object o) {
        // kind is never checked. owner must be a ContentFragment and view a RecyclerView, or the
        // casts throw.
        ContentFragment fragment = (ContentFragment) owner;
        RecyclerView list = (RecyclerView) view;
        PagedList channels = (PagedList) o;
        // A null list leaves the dialog as it is.
        if (channels != null) {
            // Each new list gets a fresh adapter and a two-column grid, replacing the old ones.
            StreamingAdapter adapter = new StreamingAdapter(fragment.requireActivity());
            adapter.items = channels;
            // requireActivity throws if the fragment is detached when the list arrives.
            list.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 2));
            list.setAdapter(adapter);
        }
    }
}
