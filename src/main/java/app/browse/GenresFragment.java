/*
 * Shows the genres page as a 3-column media grid with a sort spinner of five labels. On view
 * creation it gets GenresViewModel through the injected factory, builds a GenresAdapter and wires
 * up the order button, the filter button and the spinner. It then asks the view model to load
 * genres and observes the genre list. Picking a spinner entry makes SpinnerItemListener observe
 * one of the view model's sorted lists and feed it into the adapter. onDestroyView detaches the
 * adapter and clears the views before dropping the binding.
 */
package app.browse;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.weltefen.am.R;
import com.weltefen.am.di.Injectable;
import com.weltefen.am.ui.viewmodels.GenresViewModel;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

import app.handlers.ClickHandler;
import app.handlers.ClickListener;
import settings.AdSettings;
import app.ui.binding.LayoutGenresBinding;
import app.util2.GridSpacingItemDecoration;
import app.util2.ViewUtils;

public class GenresFragment extends Fragment  implements Injectable {

    public static final int DEFAULT_POSITION = 0;
    /**
     * Label order must match the position checks in SpinnerItemListener: 0 all genres, 1 latest
     * added, 2 by rating, 3 by year, 4 by views.
     */
    public ArrayList<String> genreLabels;
    /**
     * Obtained with this fragment as the owner, so the view model is kept across configuration
     * changes and shared by the listeners that read it through this field.
     */
    public GenresViewModel genresViewModel;

    @Inject
    public AdSettings settings;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public LayoutGenresBinding binding;
    public GenresAdapter adapter;

    public GenresFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_genres, viewGroup, false, null);
        // Needs viewModelFactory to be injected already; the provider uses it to create
        // GenresViewModel on first request.
        genresViewModel = new ViewModelProvider(this, viewModelFactory).get(GenresViewModel.class);


        adapter = new GenresAdapter(requireActivity(), settings);
        genreLabels = new ArrayList<>();
        genreLabels.add(getString(R.string.all_genres));
        genreLabels.add(getString(R.string.latest_added));
        genreLabels.add(getString(R.string.by_rating));
        genreLabels.add(getString(R.string.by_year));
        genreLabels.add(getString(R.string.by_views));
        binding.orderButton.setOnClickListener(new ClickHandler(this, 3));
        // 8 is View.GONE, so the progress bar starts hidden and takes no space.
        binding.progressBar.setVisibility(8);
        binding.sortSpinner.setItem(genreLabels);
        // Selects index 0, the all-genres label.
        binding.sortSpinner.setSelection(0);
        binding.sortSpinner.setOnItemSelectedListener(new SpinnerItemListener(this));
        binding.filterButton.setOnClickListener(new ClickListener(this, 3));


        genresViewModel.loadGenres();

        // Observing with the view lifecycle owner stops updates once the view is destroyed, so the
        // observer does not run against the nulled binding.
        genresViewModel.genreList.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 0));


        // For right-to-left locales, both buttons are switched to RTL direction and the filter
        // button gets the RTL background.
        if (ViewUtils.isRtl(Locale.getDefault())) {
            binding.filterButton.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            binding.filterButton.setBackgroundResource(R.drawable.bg_episodes_rtl);
            binding.orderButton.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            binding.orderButton.setBackgroundResource(R.drawable.bg_episodes);
        }
        // Three columns, matching the span count passed to the spacing decoration on the next
        // line.
        binding.recyclerView.setLayoutManager(new GridLayoutManager((Context) requireActivity(), 3));
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ViewUtils.dpToPx(requireActivity(), 0)));
        binding.recyclerView.setAdapter(adapter);


        return binding.getRoot();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each teardown step reads the binding, so they all run before the binding is set to null
        // at the end.
        binding.recyclerView.setAdapter(null);
        binding.container.removeAllViews();
        binding.genreSpinner.setSelection(-1);
        binding = null;
    }


}
