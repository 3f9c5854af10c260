/*
 * Shows favourite series in a three-column grid. onCreateView builds a SeriesAdapter and a
 * HistoryHost from the injected repository and API service before the first refreshList.
 * refreshList chooses the online favourites from LoginViewModel when the online setting is 1 and
 * an access token exists, and otherwise the locally kept favoriteSeries. refreshList runs again on
 * every resume and through refresh. binding is valid only between onCreateView and onDestroyView.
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
import app.browse.LiveDataObserver2;
import repository.ApiService;
import repository.MovieRepository;
import app.ui.binding.ListBinding;
import app.util2.GridSpacingItemDecoration;
import app.util2.ViewUtils;

import com.weltefen.am.R;
import com.weltefen.am.di.Injectable;
import com.weltefen.am.ui.viewmodels.LoginViewModel;
import com.weltefen.am.ui.viewmodels.MoviesListViewModel;

import org.jetbrains.annotations.NotNull;

public class SeriesFragment extends Fragment implements Injectable, Refreshable {

    public ViewModelProvider.Factory viewModelFactory;
    public AdSettings loginState;
    public SeriesAdapter seriesAdapter;
    public AdsManager sessionState;
    public ApiService apiService;
    public MovieRepository movieRepository;

    /**
     * Built in onCreateView with this fragment, so it is null before the view exists.
     */
    public HistoryHost historyHost;
    public ListBinding binding;
    public MoviesListViewModel moviesViewModel;
    public LoginViewModel loginViewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

    }

    @Override
    public final View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favourite_movies, container, false, null);
        // Both ViewModels are scoped to this fragment, unlike the activity-scoped one in the
        // movies tab.
        moviesViewModel = new ViewModelProvider(this, viewModelFactory).get(MoviesListViewModel.class);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        seriesAdapter = new SeriesAdapter(movieRepository);
        historyHost = new HistoryHost(movieRepository, apiService, this);
        // Must follow the assignments above, because refreshList reads both ViewModels.
        refreshList();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        int spacing = ViewUtils.dpToPx(requireActivity(), 0);

        // The span count of 3 matches the three grid columns.
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, spacing));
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
    public final void onResume() {
        super.onResume();
        refreshList();
    }

    public final void refreshList() {
        // Online favourites need both the setting equal to 1 and a non-null access token;
        // otherwise the local series list is used.
        if (loginState.getSettings().getFavoriteOnline() == 1 && sessionState.getToken().getAccessToken() != null) {
            loginViewModel.loadFavorites();
            loginViewModel.favorites.observe(getViewLifecycleOwner(), new q_2(this, 9));
        } else {
            moviesViewModel.favoriteSeries.observe(getViewLifecycleOwner(), new LiveDataObserver2( this, 3));
        }
    }

    @Override
    public final void refresh() {
        refreshList();
    }
}
