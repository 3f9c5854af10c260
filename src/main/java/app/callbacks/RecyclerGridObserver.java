/*
 * Fills a RecyclerView from paged data. When a non-null PagedList arrives, it lays the recycler
 * out as a three-column grid with 0 dp spacing, submits the list to the fragment's gridAdapter and
 * attaches that adapter. Both kind branches run the same steps, and a null list changes nothing.
 */
package app.callbacks;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagedList;
import app.util2.GridSpacingItemDecoration;
import app.util2.ViewUtils;

public final class RecyclerGridObserver implements Observer {

    public final int kind;
    public final ContentFragment fragment;
    public final RecyclerView recycler;


    public RecyclerGridObserver(
            ContentFragment fragment,
            RecyclerView recycler,
            int kind) {

        this.kind = kind;
        this.fragment = fragment;
        this.recycler = recycler;

    }

    @Override
    public void onChanged(Object o) {
        switch (kind) {
            case 0: {
                PagedList data = (PagedList) o;
                if (data != null) {
                    recycler.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                    // Each non-null emission adds another decoration to the same RecyclerView,
                    // alongside any added earlier.
                    recycler.addItemDecoration(new GridSpacingItemDecoration(3, ViewUtils.dpToPx(fragment.requireActivity(), 0)));
                    // The list is submitted before the adapter is attached, so the grid has items
                    // on its first layout pass.
                    fragment.gridAdapter.submitList(data);
                    recycler.setAdapter(fragment.gridAdapter);
                }
                break;
            }
            default: {
                // Any kind other than 0 repeats the case 0 steps exactly.
                PagedList data = (PagedList) o;
                if (data != null) {
                    recycler.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                    recycler.addItemDecoration(new GridSpacingItemDecoration(3, ViewUtils.dpToPx(fragment.requireActivity(), 0)));
                    fragment.gridAdapter.submitList(data);
                    recycler.setAdapter(fragment.gridAdapter);
                }
                break;
            }
        }
    }
}
