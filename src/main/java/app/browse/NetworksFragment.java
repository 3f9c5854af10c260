/*
 * Builds the networks screen from layout_networks with a NetworksViewModel made by the injected
 * factory. It creates a CategoryAdapter, starts loadNetworks and watches networkList through
 * GenreObserver kind 4, tied to the view's lifecycle. The binding lives from onCreateView until
 * onDestroyView nulls it.
 */
package app.browse;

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

import app.listeners.HistoryCardHost;
import repository.MovieRepository;
import app.ui.binding.LayoutNetworksBinding;
import app.ui.dialogs.GenreObserver;

public class NetworksFragment extends Fragment implements Injectable {
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * viewState and navigator are field-injected, so they are set before onCreateView runs.
     */
    @Inject
    public HistoryCardHost viewState;
    @Inject
    public MovieRepository navigator;
    public LayoutNetworksBinding binding;
    public NetworksViewModel viewModel;
    public CategoryAdapter adapter;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_networks,
                container, false, null);
        viewModel = new ViewModelProvider(this,
                viewModelFactory).get(NetworksViewModel.class);

        // The adapter starts with no items, so its count is zero until a list is supplied.
        this.adapter = new CategoryAdapter();
        this.viewModel.loadNetworks();
        // Network loading starts before observing, and the observer is bound to the view lifecycle
        // so it stops when the view is torn down.
        this.viewModel.networkList.observe(getViewLifecycleOwner(), new GenreObserver(this, 4));

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The RecyclerView drops its adapter and the banner container is emptied before the
        // binding reference is cleared.
        binding.networksRecyclerView.setAdapter(null);
        binding.bannerContainer.removeAllViews();
        binding = null;
    }

}
