package browse;

import android.view.View;
import android.widget.AdapterView;

import app.browse.GenresFragment;
import app.model2.ProductionCompany;
import app.ui.dialogs.LiveDataObserverDispatcher2;

/** Applies a genre pick of the genres tab: its grid lists the media of the picked genre. */
public final class GenreSelectionListener implements AdapterView.OnItemSelectedListener {
    public final GenresFragment fragment;

    public GenreSelectionListener(GenresFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The spinner's items must be ProductionCompany instances, or this cast throws.
        ProductionCompany genre = (ProductionCompany) adapterView.getItemAtPosition(position);
        fragment.binding.selectedSort.setText(genre.getName());
        // The genre's id, not its name, goes into genreName, as text.
        fragment.genresViewModel.genreName.setValue(String.valueOf(genre.getId()));
        // The observation is tied to the fragment's view lifecycle, so it ends when that view is
        // destroyed.
        fragment.genresViewModel.genresByName().observe(fragment.getViewLifecycleOwner(), new LiveDataObserverDispatcher2(this, 3));
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {}
}
