/*
 * When a non-null paged list arrives, sets up a three-column grid on the recycler view, submits
 * the list to the casters adapter and attaches that adapter; a null value is ignored. The layout
 * work repeats on every non-null change.
 */
package app.callbacks;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.casts.PopularCastersAdapter;
import app.util2.GridSpacingItemDecoration;
import app.util2.ViewUtils;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

/** Shows loaded data in a three-column grid. */
public final class GridAdapterObserver
    implements Observer {

  public GridAdapterObserver(ContentFragment fragment, RecyclerView recyclerView, PopularCastersAdapter
      adapter){
      this.fragment = fragment;
      this.recyclerView = recyclerView;
      this.adapter = adapter;
  }

  public final ContentFragment fragment;
  public final RecyclerView recyclerView;
  public final PopularCastersAdapter adapter;

  @Override
  public final void onChanged(Object value) {
    PagedList data = (PagedList) value;
    Fragment fragment = this.fragment;
    if (data != null) {
      GridLayoutManager manager = new GridLayoutManager(fragment.requireActivity(), 3);
      RecyclerView rv = recyclerView;
      rv.setLayoutManager(manager);
      // dpToPx with 0 gives zero spacing, so the 3 columns sit with no gaps; each call appends one
      // more decoration to the view.
      rv.addItemDecoration(new GridSpacingItemDecoration(3, ViewUtils.dpToPx(fragment.requireActivity(), 0)));
      PagedListAdapter adapter = this.adapter;
      adapter.submitList(data);
      rv.setAdapter(adapter);
    }
  }
}
