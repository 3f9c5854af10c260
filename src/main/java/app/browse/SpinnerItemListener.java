/*
 * Handles the sort spinner of a GenresFragment. Positions 0 to 4 each set the selected-sort label
 * from the fragment's genreLabels and start observing the matching view-model list: all, latest,
 * rating, year or views. Each position uses a different observer class, and all of them are bound
 * to the fragment's view lifecycle so updates stop when the view is destroyed.
 */
package app.browse;

import android.view.View;
import android.widget.AdapterView;

import app.casts.CastObserver;
import app.ui.dialogs.LiveDataObserverDispatcher2;
import app.ui.dialogs.NetworkOptionObserver;

public final class SpinnerItemListener implements AdapterView.OnItemSelectedListener {
    public final GenresFragment fragment;


    /**
     * Does nothing, so the list currently shown stays as it is.
     */
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView adapterView) {
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        GenresFragment fragment2 = fragment;
        // The indices follow the order of genreLabels; any position outside 0 to 4 changes
        // nothing.
        if (position == 0) {
            fragment2.binding.selectedSort.setText(fragment2.genreLabels.get(0));
            // LiveDataObserver2 kind 0 casts its target back to this listener and submits each
            // emitted list to the fragment's adapter.
            fragment2.genresViewModel.allList.observe(fragment2.getViewLifecycleOwner(), new LiveDataObserver2(this, 0));
        } else if (position == 1) {
            fragment2.binding.selectedSort.setText(fragment2.genreLabels.get(1));
            fragment2.genresViewModel.latestList.observe(fragment2.getViewLifecycleOwner(), new androidx.lifecycle.q_2(this, 2));
        } else if (position == 2) {
            fragment2.binding.selectedSort.setText(fragment2.genreLabels.get(2));
            fragment2.genresViewModel.ratingList.observe(fragment2.getViewLifecycleOwner(), new LiveDataObserverDispatcher2(this, 2));
        } else if (position == 3) {
            fragment2.binding.selectedSort.setText(fragment2.genreLabels.get(3));
            fragment2.genresViewModel.yearList.observe(fragment2.getViewLifecycleOwner(), new NetworkOptionObserver(this, 4));
        } else if (position == 4) {
            fragment2.binding.selectedSort.setText(fragment2.genreLabels.get(4));
            fragment2.genresViewModel.viewsList.observe(fragment2.getViewLifecycleOwner(), new CastObserver(this, 1));
        }
    }

    /**
     * Keeps the fragment whose binding, labels and view model each selection reads.
     */
    public SpinnerItemListener(GenresFragment genres) {
        fragment = genres;
    }
}
