/*
 * LiveData observer whose kind decides how the emitted value is read and which screen it fills.
 * Kind 4 takes a categories response, wires the networks adapter with the fragment's activity,
 * navigator and view state, and sets up a two-column grid. Kind 5 submits a paged list to the
 * sorted-genre adapter. Kind 9 shows the first live TV category and starts observing its channel
 * results. Any other kind does nothing.
 */
package app.ui.dialogs;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;

import java.util.List;

import app.browse.CategoryAdapter;
import app.browse.NetworksFragment;
import app.browse.SortSelectionListener;
import app.model2.MediaCategories;
import app.model2.ProductionCompany;
import app.player.listeners.GenreFilterFactory;
import app.util2.GridSpacingItemDecoration;
import app.util2.ViewUtils;
import media.MediaItem2;
import streaming.StreamingFragment;

/**
 * kind 4: the networks arrived, the networks tab shows them as cards. kind 5: the sorted genre
 * list arrived, the genres tab shows it. kind 9: the live TV categories arrived, the live TV tab
 * shows the channels of the first one.
 */
public final class GenreObserver implements Observer<Object> {
    public final Object owner;
    public final int kind;

    public GenreObserver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        switch (kind) {
            case 4: {
                NetworksFragment fragment = (NetworksFragment) owner;
                CategoryAdapter adapter = fragment.adapter;
                // All the adapter's fields are set before it is attached to the list below.
                adapter.items = ((MediaCategories) value).getNetworks();
                adapter.context = fragment.requireActivity();
                adapter.navigator = fragment.navigator;
                adapter.viewState = fragment.viewState;
                fragment.binding.networksRecyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 2));
                fragment.binding.networksRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, ViewUtils.dpToPx(fragment.requireActivity(), 0)));
                fragment.binding.networksRecyclerView.setAdapter(adapter);
                return;
            }
            case 5:
                ((SortSelectionListener) owner).fragment.adapter.submitList((PagedList<MediaItem2>) value);
                return;
            case 9: {
                StreamingFragment fragment = (StreamingFragment) owner;
                // A null value, or a response without categories, leads to the empty view.
                List<ProductionCompany> categories = value != null ? ((MediaCategories) value).getCategories() : null;
                // The loader is hidden on both the empty path and the filled path.
                fragment.binding.loader.setVisibility(View.GONE);
                if (categories == null || categories.isEmpty()) {
                    fragment.binding.emptyView.setVisibility(View.VISIBLE);
                    return;
                }
                ProductionCompany first = categories.get(0);
                fragment.binding.selectedGenre.setText(first.getName());
                // Observers of the previous results are removed first, so an earlier category's
                // stream no longer feeds the screen.
                if (fragment.genreResults != null)
                    fragment.genreResults.removeObservers(fragment.getViewLifecycleOwner());
                // The genre id is set before switchMap is built, so the new observer receives the
                // first category's results; for example, id 12 becomes "12".
                fragment.viewModel.genreNames.setValue(String.valueOf(first.getId()));
                // switchMap moves to the LiveData that GenreFilterFactory returns for each new
                // genreNames value.
                fragment.genreResults = Transformations.switchMap(fragment.viewModel.genreNames, new GenreFilterFactory(fragment.viewModel, 2));
                fragment.genreResults.observe(fragment.getViewLifecycleOwner(), new app.callbacks.DialogResultObserver(1, new streaming.GenreSpinnerListener(fragment), first.getName()));
                return;
            }
        }
    }
}
