/*
 * Builds the genre browse screen from layout_genres, backed by a GenresViewModel made with the
 * injected factory and shown in a three-column grid through GenresAdapter. Five sort labels fill
 * the sort spinner, and SortSelectionListener turns a pick into an observation of one of the view
 * model's sorted lists. The sort button forwards its tap to that spinner through
 * DelegatingClickListener kind 0. Genres start loading at once and genreList is watched with
 * LiveDataObserver. The binding exists only between onCreateView and onDestroyView, so listeners
 * that read it must not run outside that window.
 */
package app.browse;

import settings.AdSettings;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.weltefen.am.R;
import com.weltefen.am.di.Injectable;
import com.weltefen.am.ui.viewmodels.GenresViewModel;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

import app.handlers.ClickListener;
import app.ui.binding.LayoutGenresBinding;
import app.util2.GridSpacingItemDecoration;
import app.util2.ViewUtils;

public class GenresFragment2 extends Fragment implements Injectable {
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public GenresViewModel viewModel;
    public AdSettings settings;
    /**
     * The order of this list is the contract with SortSelectionListener: position 0 is all genres,
     * 1 latest added, 2 by rating, 3 by year and 4 by views.
     */
    public ArrayList sortLabels;
    public GenresAdapter adapter;
    public LayoutGenresBinding binding;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_genres,
                container, false, null);
        viewModel = new ViewModelProvider(this,
                viewModelFactory).get(GenresViewModel.class);
        adapter = new GenresAdapter(requireActivity(), settings);

        this.sortLabels = new ArrayList();
        this.sortLabels.add(getString(R.string.all_genres));
        this.sortLabels.add(getString(R.string.latest_added));
        this.sortLabels.add(getString(R.string.by_rating));
        this.sortLabels.add(getString(R.string.by_year));
        this.sortLabels.add(getString(R.string.by_views));
        this.binding.sortButton.setOnClickListener(new DelegatingClickListener(this, 0));
        this.binding.extraFilterView.setVisibility(View.GONE);
        this.binding.sortSpinner.setItem(this.sortLabels);
        // Index 0 is the "all genres" label, so the screen starts unsorted.
        this.binding.sortSpinner.setSelection(DEFAULT_INDEX);
        this.binding.sortSpinner.setOnItemSelectedListener(new SortSelectionListener(this));
        this.binding.genreButton.setOnClickListener(new ClickListener(this, 4));
        this.viewModel.loadGenres();
        this.viewModel.genreList.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 2));
        // In a right-to-left locale both buttons are mirrored. The genre button gets the RTL
        // background while the sort button keeps the regular one.
        if (ViewUtils.isRtl(Locale.getDefault())) {
            binding.genreButton.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            binding.genreButton.setBackgroundResource(R.drawable.bg_episodes_rtl);
            binding.sortButton.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            binding.sortButton.setBackgroundResource(R.drawable.bg_episodes);
        }

        binding.genresRecyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        // dpToPx of 0 gives 0 pixels, so the decoration lays out three columns with no gaps.
        binding.genresRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3,
                ViewUtils.dpToPx(requireActivity(), 0)));
        binding.genresRecyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.genresRecyclerView.setAdapter(this.adapter);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the adapter first stops the RecyclerView from holding it once the view is
        // gone.
        binding.genresRecyclerView.setAdapter(null);
        binding.bannerContainer.removeAllViews();
        // Clearing the spinner selection with -1 happens before the binding is dropped, while the
        // view still exists.
        binding.genreSpinner.setSelection(-1);
        binding = null;
    }

}
