/*
 * Reacts to a genre picked in the genres tab's spinner. It shows the genre's name and stores its
 * id as the view model's genre key. It then observes the fresh LiveData from genresByName, whose
 * updates go to LiveDataObserverDispatcher2 with kind 3.
 */
package browse;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;

import app.browse.GenresFragment;
import app.model2.ProductionCompany;
import app.ui.dialogs.LiveDataObserverDispatcher2;

/** Applies a genre pick of the genres tab: its grid lists the media of the picked genre. */
public final class GenreSelectionListener implements AdapterView.OnItemSelectedListener {
    public final GenresFragment fragment;
    private LiveData<?> genres;

    public GenreSelectionListener(GenresFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        ProductionCompany genre = (ProductionCompany) adapterView.getItemAtPosition(position);
        fragment.binding.selectedSort.setText(genre.getName());
        // The previous pick's LiveData is unobserved first, so results for an older genre cannot
        // overwrite the grid after a new one is chosen.
        if (genres != null) {
            genres.removeObservers(fragment.getViewLifecycleOwner());
        }
        fragment.genresViewModel.genreName.setValue(String.valueOf(genre.getId()));
        genres = fragment.genresViewModel.genresByName();
        genres.observe(fragment.getViewLifecycleOwner(), new LiveDataObserverDispatcher2(this, 3));
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {}
}
