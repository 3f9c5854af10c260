/*
 * Shows favourite movies in a grid. refreshList chooses the data source: the online favourites
 * from LoginViewModel when the online setting is 1 and an access token exists, and otherwise the
 * locally kept favoriteMovies. refreshList runs on view creation, on every resume and through
 * refresh; none of these calls notify the adapter themselves. binding is valid only between
 * onCreateView and onDestroyView.
 */
package browse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.q_2;
import androidx.recyclerview.widget.GridLayoutManager;

import settings.AdSettings;
import app.ads.AdsManager;
import repository.ApiService;
import repository.MovieRepository;
import app.ui.binding.ListBinding;
import app.ui.dialogs.LiveDataObserverDispatcher2;
import app.util2.GridSpacingItemDecoration;
import app.util2.ViewUtils;

import com.weltefen.am.R;
import com.weltefen.am.di.Injectable;
import com.weltefen.am.ui.viewmodels.LoginViewModel;
import com.weltefen.am.ui.viewmodels.MoviesListViewModel;

import org.jetbrains.annotations.NotNull;

public class MoviesFragment extends Fragment implements Injectable, Refreshable {
    public ViewModelProvider.Factory viewModelFactory;
    public AdSettings loginState;
    public AdsManager sessionState;
    public ListBinding binding;

    public ApiService apiService;
    public MovieRepository movieRepository;
    public MovieAdapter adapter;
    public MoviesListViewModel moviesViewModel;
    public LoginViewModel loginViewModel;

    @Override
    public final View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the same list layout as the favourites and series tabs.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favourite_movies, container, false, null);
        // Scoped to the activity, so this ViewModel is shared with anything else in the same
        // activity that asks for it with the same factory. LoginViewModel stays scoped to this
        // fragment.
        moviesViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(MoviesListViewModel.class);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        adapter = new MovieAdapter(movieRepository, loginState, apiService, sessionState);
        // Runs after the ViewModels and adapter are assigned, because refreshList reads the
        // ViewModels.
        refreshList();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        int spacing = ViewUtils.dpToPx(requireActivity(), 0);
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, spacing));
        binding.recyclerView.setHasFixedSize(true);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding.recyclerView.setAdapter(null);
        binding = null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public final void onResume() {
        super.onResume();
        refreshList();
    }

    @Override
    public final void refresh() {
        refreshList();
    }

    public final void refreshList() {
        // Both conditions are needed. A null access token selects the local list even when the
        // online setting is 1.
        if (loginState.getSettings().getFavoriteOnline() == 1 && sessionState.getToken().getAccessToken() != null) {
            loginViewModel.loadFavorites();
            loginViewModel.favorites.observe(getViewLifecycleOwner(), new LiveDataObserverDispatcher2(this, 7));
        } else {
            moviesViewModel.favoriteMovies.observe(getViewLifecycleOwner(), new q_2(this, 8));

        }
    }
}
