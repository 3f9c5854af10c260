/*
 * Shows favourite channels in a three-column grid with an empty view. The source is chosen once,
 * when the view is created. With the online-favourites setting at 1 and an access token present,
 * it observes the LoginViewModel's favourites, takes their streaming list and reloads them on each
 * resume. Otherwise it observes every stream stored in StreamDao. Either source ends in show,
 * which replaces the adapter's list and redraws all rows.
 */
package browse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveDataReactiveStreams;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.weltefen.am.R;
import com.weltefen.am.di.Injectable;
import com.weltefen.am.ui.viewmodels.LoginViewModel;

import java.util.List;

import app.ads.AdsManager;
import app.data.dao.StreamDao;
import app.ui.binding.ListBinding;
import media.MediaItem2;
import settings.AdSettings;
import streaming.StreamingAdapter;

/**
 * The live TV tab of My List: the favourite channels, kept on the server with online favourites on
 * and a signed-in user, else on the device.
 */
public class WatchlistFragment extends Fragment implements Injectable {
    public StreamDao streamDao;
    public ViewModelProvider.Factory viewModelFactory;
    public AdSettings settings;
    public AdsManager tokenManager;
    public ListBinding binding;
    public StreamingAdapter adapter;
    public LoginViewModel loginViewModel;

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favourite_movies, container, false, null);
        adapter = new StreamingAdapter(requireActivity());
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        binding.list.setAdapter(adapter);
        binding.list.setEmptyView(binding.emptyView);
        // Because the choice happens here, a change of the setting or of sign-in takes effect only
        // when the view is created again.
        if (favoritesOnline()) {
            loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
            loginViewModel.favorites.observe(getViewLifecycleOwner(), user -> show(user.getMediaList("streaming")));
        } else {
            LiveDataReactiveStreams.fromPublisher(streamDao.observeAllStreams()).observe(getViewLifecycleOwner(),
                    channels -> show((List<MediaItem2>) channels));
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The server's favourites are read again each time the tab shows.
        if (loginViewModel != null) {
            loginViewModel.loadFavorites();
        }
    }

    private boolean favoritesOnline() {
        // Both conditions must hold: for example, a setting of 1 with a null access token still
        // uses the device list.
        return settings.getSettings().getFavoriteOnline() == 1 && tokenManager.getToken().getAccessToken() != null;
    }

    private void show(List<MediaItem2> channels) {
        adapter.items = channels;
        // notifyDataSetChanged rebinds every row, since the old and new lists are not compared.
        adapter.notifyDataSetChanged();
    }
}
