/*
 * Shows favourites in a three-column grid, taking them from one of two sources. refreshList
 * chooses the source: with online favourites on and an access token present, it loads favourites
 * through LoginViewModel and observes the result; otherwise it observes the locally kept favourite
 * anime list. refreshList runs when the view is created, on every resume and through refresh.
 * binding and the view-lifecycle observers are valid only between onCreateView and onDestroyView.
 */
package browse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import settings.AdSettings;
import app.ads.AdsManager;
import repository.ApiService;
import app.data.PlaybackHelper;
import app.observers.LabelObserver;
import app.ui.binding.ListBinding;
import app.ui.dialogs.LiveDataObserverDispatcher;
import app.util2.GridSpacingItemDecoration;
import app.util2.ViewUtils;

import com.weltefen.am.R;
import com.weltefen.am.di.Injectable;
import com.weltefen.am.ui.viewmodels.LoginViewModel;
import com.weltefen.am.ui.viewmodels.MoviesListViewModel;

import org.jetbrains.annotations.NotNull;

public class FavouriteMoviesFragment extends Fragment implements Injectable, Refreshable {
    public ViewModelProvider.Factory viewModelFactory;
    public FavouriteAdapter adapter;
    public ListBinding binding;

    public AdSettings loginState;
    public AdsManager sessionState;
    public ApiService pageCache;
    public PlaybackHelper movieCache;
    public LoginViewModel loginViewModel;
    /**
     * Both constants are 0 and are not read by this class.
     */
    public static final int PAGE_COUNT = 0;
    public static final int MARKER = 0;
    public MoviesListViewModel moviesViewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public final View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favourite_movies, container, false, null);

        // Both ViewModels are scoped to this fragment, so their state is not shared with the other
        // browse tabs.
        moviesViewModel = new ViewModelProvider(this, viewModelFactory).get(MoviesListViewModel.class);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        adapter = new FavouriteAdapter(movieCache, pageCache, this);
        // refreshList reads both ViewModels and the view lifecycle owner, so it must run after the
        // two ViewModels and the adapter are assigned.
        refreshList();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        int spacing = ViewUtils.dpToPx(requireActivity(), 0);
        // The span count of 3 matches the three columns of the GridLayoutManager above.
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
        // Redraws the rows after the source is observed again, so returning to the tab shows
        // current data.
        adapter.notifyDataSetChanged();
    }

    public final void refreshList() {
        // Both conditions are needed for the online source. For example, a setting of 1 with a
        // null access token still falls through to the local list.
        if (loginState.getSettings().getFavoriteOnline() == 1 && sessionState.getToken().getAccessToken() != null) {
            loginViewModel.loadFavorites();
            loginViewModel.favorites.observe(getViewLifecycleOwner(), new LabelObserver(this, 5));
        } else {
            // A separate AnimeAdapter, not the adapter field, is handed to the dispatcher for the
            // local favourite animes.
            AnimeAdapter adapter = new AnimeAdapter(movieCache);
            moviesViewModel.favoriteAnimes.observe(this.getViewLifecycleOwner(), new LiveDataObserverDispatcher(4, this, adapter));
        }
    }

    @Override
    public final void refresh() {
        // Called through the Refreshable interface, which FavouriteAdapter holds as its listener.
        refreshList();
        adapter.notifyDataSetChanged();
    }
}
