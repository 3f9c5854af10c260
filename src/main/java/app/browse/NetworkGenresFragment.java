/*
 * Reuses the layout_genres screen for networks, backed by NetworksViewModel instead of the genre
 * model. It shows a three-column grid through GenresAdapter and hides the sort button. It starts
 * loadNetworks and watches networkList with LabelObserver kind 2. The binding exists only between
 * onCreateView and onDestroyView, which nulls it.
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

import com.weltefen.am.R;
import com.weltefen.am.di.Injectable;
import com.weltefen.am.ui.viewmodels.NetworksViewModel;

import javax.inject.Inject;

import app.observers.LabelObserver;
import app.ui.binding.LayoutGenresBinding;

public class NetworkGenresFragment extends Fragment implements Injectable {
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public LayoutGenresBinding binding;
    public NetworksViewModel viewModel;
    public GenresAdapter adapter;
    public AdSettings settings;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_genres,
                container, false, null);
        viewModel = new ViewModelProvider(this,
                viewModelFactory).get(NetworksViewModel.class);
        adapter = new GenresAdapter(requireActivity(), settings);
        binding.genresRecyclerView.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(requireActivity(), 3));
        binding.genresRecyclerView.setAdapter(adapter);

        // This screen has no sort options, so the sort control is hidden.
        binding.sortButton.setVisibility(View.GONE);
        this.viewModel.loadNetworks();
        // The observer is tied to the view's lifecycle, so it stops receiving lists once
        // onDestroyView runs.
        this.viewModel.networkList.observe(getViewLifecycleOwner(), new LabelObserver(this, 2));

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter is detached and the banner views removed before the binding is nulled,
        // because neither is reachable afterwards.
        binding.genresRecyclerView.setAdapter(null);
        binding.bannerContainer.removeAllViews();
        binding = null;
    }

}
