/*
 * Reacts to a genre being picked in a spinner. It swaps the default view for the genre section and
 * shows the picked name. It then stores the picked id in the view model's genreNames and rebuilds
 * the fragment's genreResults by switch-mapping genreNames through a GenreFilterFactory, observed
 * with the view's lifecycle owner.
 */
package streaming;

import app.callbacks.DialogResultObserver;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.Transformations;

import app.model2.ProductionCompany;

import app.player.listeners.GenreFilterFactory;

public final class GenreSpinnerListener implements AdapterView.OnItemSelectedListener 
{
	public final StreamingFragment fragment;
	
	public GenreSpinnerListener(final StreamingFragment fragment)
	{
		this.fragment = fragment;
	}
	
	@Override
	public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) 
	{
		fragment.binding.defaultView.setVisibility(View.GONE);
        fragment.binding.selectGenre.setVisibility(View.VISIBLE);

        // The cast assumes the spinner's adapter holds ProductionCompany items; any other item
        // type throws ClassCastException here.
        ProductionCompany productionCompanies = (ProductionCompany) parent.getItemAtPosition(position);
        int getId = productionCompanies.getId();
        String sName = productionCompanies.getName();
        fragment.binding.selectedGenre.setText(sName);

        // Observers on the previous genreResults are dropped first, so repeated picks do not leave
        // older LiveData observed alongside the new one.
        if (fragment.genreResults != null)
            fragment.genreResults.removeObservers(fragment.getViewLifecycleOwner());
        fragment.viewModel.genreNames.setValue(String.valueOf(getId));

        fragment.genreResults = Transformations.switchMap(fragment.viewModel.genreNames, new GenreFilterFactory(fragment.viewModel, 2));
        fragment.genreResults.observe(fragment.getViewLifecycleOwner(), new DialogResultObserver(1, this, sName));
	}

	@Override
	public final void onNothingSelected(AdapterView<?> parent) 
	{
	}
}
