/*
 * Shows the latest added titles as a three-column grid inside the shared genres layout. Its sort,
 * genre and extra filter controls are hidden, leaving only the grid. The view model's second feed
 * list is observed for the lifetime of the view, and each list it emits is submitted to
 * GenresAdapter.
 */
package app.browse;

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

import app.ui.binding.LayoutGenresBinding;
import settings.AdSettings;

/**
 * The browse tab of the latest added titles.
 */
public class LatestFragment extends Fragment implements Injectable {
    /**
     * This must be set before onCreateView, because the view model lookup below is built on it.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public AdSettings settings;
    public LayoutGenresBinding binding;
    public GenresViewModel viewModel;
    public GenresAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false, null);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(GenresViewModel.class);
        adapter = new GenresAdapter(requireActivity(), settings);
        binding.sortButton.setVisibility(View.GONE);
        binding.genreButton.setVisibility(View.GONE);
        binding.extraFilterView.setVisibility(View.GONE);
        binding.genresRecyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        binding.genresRecyclerView.setAdapter(adapter);
        // Observing with the view lifecycle owner stops updates when the view is destroyed, so a
        // recreated view registers a fresh observer and the old adapter is no longer fed.
        viewModel.secondFeedList.observe(getViewLifecycleOwner(), adapter::submitList);
        return binding.getRoot();
    }
}
