/*
 * Turns a sort spinner pick on GenresFragment2 into a title and a list observation. Positions 0 to
 * 4 map to all genres, latest added, by rating, by year and by views. Each one sets sortTitle from
 * the matching label and observes the matching view model list with the view's lifecycle owner.
 * Any other position changes nothing.
 */
package app.browse;

import android.view.View;
import android.widget.AdapterView;

import app.ui.dialogs.GenreObserver;
import app.ui.dialogs.LiveDataObserverDispatcher2;
import app.ui.dialogs.NetworkOptionObserver;

public final class SortSelectionListener implements AdapterView.OnItemSelectedListener {
    public final GenresFragment2 fragment;

    public SortSelectionListener(GenresFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        String string;
        // The case numbers must follow the order of sortLabels in GenresFragment2, so adding a
        // label there needs a matching case here.
        switch (position) {
            case 4:
                // The title is read from sortLabels rather than the spinner, so it shows the same
                // localized text that was added to the list.
                string = (String) this.fragment.sortLabels.get(4);
                this.fragment.binding.sortTitle.setText(string);
                this.fragment.viewModel.byViewsList.observe(this.fragment.getViewLifecycleOwner(), new NetworkOptionObserver(this, 7));
                return;
            case 3:
                string = (String) this.fragment.sortLabels.get(3);
                this.fragment.binding.sortTitle.setText(string);
                this.fragment.viewModel.byYearList.observe(this.fragment.getViewLifecycleOwner(), new LiveDataObserverDispatcher2(this, 5));
                return;
            case 2:
                string = (String) this.fragment.sortLabels.get(2);
                this.fragment.binding.sortTitle.setText(string);
                this.fragment.viewModel.byRatingList.observe(this.fragment.getViewLifecycleOwner(), new androidx.lifecycle.q_2(this, 5));
                return;
            case 1:
                string = (String) this.fragment.sortLabels.get(1);
                this.fragment.binding.sortTitle.setText(string);
                // Each case uses its own observer class and kind, and each receives this listener,
                // which can reach the fragment.
                this.fragment.viewModel.latestAddedList.observe(this.fragment.getViewLifecycleOwner(), new LiveDataObserver2(this, 2));
                return;
            case 0:
                string = (String) this.fragment.sortLabels.get(0);
                this.fragment.binding.sortTitle.setText(string);
                this.fragment.viewModel.allGenresList.observe(this.fragment.getViewLifecycleOwner(), new GenreObserver(this, 5));
                return;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {}
}
