package app.callbacks;

import android.content.Context;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagedList;
import app.util2.GridSpacingItemDecoration;
import app.util2.ViewUtils;

public final class MoviesGridObserver implements Observer {
    public final int kind;
    public final ContentFragment fragment;
    public final RecyclerView recyclerView;

    public MoviesGridObserver(final ContentFragment fragment, final RecyclerView rv, final int id) {
        this.kind = id;
        this.fragment = fragment;
        this.recyclerView = rv;
    }

    @Override
    public final void onChanged(final Object o) {
        int id = this.kind;
        final RecyclerView recyclerView = this.recyclerView;
        final ContentFragment fragment = this.fragment;
        switch (id) {
            case 0:
                this.onPickedList(fragment, recyclerView, (PagedList) o);
                break;
            default:
                this.onTopTeenList(fragment, recyclerView, (PagedList) o);
                break;
        }
    }

    private void onPickedList(ContentFragment appConstants, RecyclerView recyclerView, PagedList adapterData) {
        if (adapterData != null) {
            // Three columns, matching the span count passed to GridSpacingItemDecoration.
            recyclerView.setLayoutManager(new GridLayoutManager((Context) appConstants.requireActivity(), 3));
            // The spacing is converted from 0 dp, so the decoration adds no gap between cells.
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ViewUtils.dpToPx(appConstants.requireActivity(), 0)));
            // submitList runs before setAdapter; the adapter is shared through the fragment, so
            // every grid using it shows the latest submitted list.
            appConstants.moviesAdapter.submitList(adapterData);
            recyclerView.setAdapter(appConstants.moviesAdapter);
        }
    }

    private void onTopTeenList(ContentFragment appConstants, RecyclerView recyclerView, PagedList adapterData) {
        if (adapterData != null) {
            recyclerView.setLayoutManager(new GridLayoutManager((Context) appConstants.requireActivity(), 3));
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ViewUtils.dpToPx(appConstants.requireActivity(), 0)));
            appConstants.moviesAdapter.submitList(adapterData);
            recyclerView.setAdapter(appConstants.moviesAdapter);
        }
    }
}
