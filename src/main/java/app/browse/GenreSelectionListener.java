/*
 * Reacts to a pick in the genre spinner of GenresFragment2. It swaps the spinner for the genre
 * button, titles it with the pick's name and stores the pick's id as a string in the view model's
 * genreName. It then observes a switchMap over genreName with an IndexedSelectionObserver.
 * genreLiveData holds the last mapped source so the next pick can detach it.
 */
package app.browse;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.weltefen.am.ui.viewmodels.GenresViewModel;

import app.model2.ProductionCompany;
import app.player.listeners.GenreFilterFactory;
import app.ui.dialogs.IndexedSelectionObserver;

public final class GenreSelectionListener implements AdapterView.OnItemSelectedListener {
    public final GenresFragment2 fragment;
    private LiveData<?> genreLiveData;

    public GenreSelectionListener(GenresFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        this.fragment.binding.genreSpinner.setVisibility(View.GONE);
        this.fragment.binding.genreButton.setVisibility(View.VISIBLE);
        ProductionCompany productionCompany = (ProductionCompany) adapterView.getItemAtPosition(position);
        // The id becomes a string before it is stored, for example 28 becomes "28".
        int id2 = productionCompany.getId();
        String name = productionCompany.getName();
        this.fragment.binding.genreTitle.setText(name);
        // The previous pick's source is dropped before the new id is set, so only the new one loads.
        if (this.genreLiveData != null) {
            this.genreLiveData.removeObservers(this.fragment.getViewLifecycleOwner());
        }
        this.fragment.viewModel.genreName.setValue(
                String.valueOf(id2));
        GenresViewModel viewModel = this.fragment.viewModel;
        // Each pick builds a fresh switchMap, and GenreFilterFactory turns the id into the source
        // it follows. Observation uses the view's lifecycle, so it ends when the view is
        // destroyed.
        this.genreLiveData = Transformations.switchMap(viewModel.genreName,
                new GenreFilterFactory(viewModel,
                        1));
        this.genreLiveData.observe(this.fragment.getViewLifecycleOwner(),
                new IndexedSelectionObserver(
                        3, this, name));
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {}
}
