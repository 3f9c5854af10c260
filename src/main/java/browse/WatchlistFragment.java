package browse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveDataReactiveStreams;
import androidx.recyclerview.widget.GridLayoutManager;

import com.weltefen.am.R;
import com.weltefen.am.di.Injectable;

import java.util.List;

import app.data.dao.StreamDao;
import app.ui.binding.ListBinding;
import media.MediaItem2;
import streaming.StreamingAdapter;

/**
 * The live TV tab of My List: the channels kept on the device.
 */
public class WatchlistFragment extends Fragment implements Injectable {
    public StreamDao streamDao;
    public ListBinding binding;
    public StreamingAdapter adapter;

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favourite_movies, container, false, null);
        adapter = new StreamingAdapter(requireActivity());
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        binding.list.setAdapter(adapter);
        binding.list.setEmptyView(binding.emptyView);
        LiveDataReactiveStreams.fromPublisher(streamDao.observeAllStreams()).observe(getViewLifecycleOwner(), channels -> {
            adapter.items = (List<MediaItem2>) channels;
            adapter.notifyDataSetChanged();
        });
        return binding.getRoot();
    }
}
