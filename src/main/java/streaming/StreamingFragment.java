/*
 * Hosts the streaming genres screen. onCreateView inflates the binding, gets the
 * StreamingGenresViewModel from the injected factory, starts observing genres, sets up a
 * two-column grid list, and shows the loader while hiding the empty view. onViewCreated then
 * schedules a delayed callback and wires pull-to-refresh with its colors. GenreSpinnerListener
 * shares the public binding, viewModel and genreResults fields and replaces genreResults on each
 * genre pick. binding is null outside the view lifecycle.
 */
package streaming;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.weltefen.am.R;
import com.weltefen.am.di.Injectable;
import com.weltefen.am.ui.viewmodels.StreamingGenresViewModel;

import java.util.Locale;

import app.ui.binding.DeleteHistoryClickListener;

import app.util2.GridSpacingItemDecoration;
import app.util2.ViewUtils;

import app.ui.dialogs.GenreObserver;

public class StreamingFragment extends Fragment implements Injectable
	{
		/**
		 * Must be set before onCreateView runs, because onCreateView passes it to
		 * ViewModelProvider.
		 */
		public ViewModelProvider.Factory viewModelFactory;
		//region Variables
		public DeleteHistoryClickListener binding;
		public StreamingGenresViewModel viewModel;
		public StreamingAdapter adapter;
		/**
		 * Holds the current switch-mapped genre results; GenreSpinnerListener removes its
		 * observers before replacing it.
		 */
		public LiveData<?> genreResults;
		public static final int DEFAULT_TAB = 0;
	
		//endregion
		
		
	
	
		
		
		//region Lifecycle Methods
		
		public final void observeGenres() 
		{
			viewModel.loadGenres();
	
			viewModel.genres.observe(getViewLifecycleOwner(), new GenreObserver(this, 9));
		}
	
		@Override
		public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
		{
			binding = DataBindingUtil.inflate(inflater, R.layout.fragment_streaming, container, false, null);
			
			// The view model is scoped to this fragment, so the same instance survives view
			// recreation while the fragment lives.
			viewModel = new ViewModelProvider(this, viewModelFactory).get(StreamingGenresViewModel.class);
	
			viewModel.loadGenres();
	
			observeGenres();
	
			if (ViewUtils.isRtl(Locale.getDefault())) 
			{
	
				binding.selectGenre.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
				binding.selectGenre.setBackgroundResource(R.drawable.bg_episodes_rtl);
			}
	
			binding.selectGenre.setOnClickListener(new v9.a_2(this, 7));
	
			binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
			binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, ViewUtils.dpToPx(requireActivity(), 1)));
			binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
	
			binding.loader.setVisibility(View.VISIBLE);
			binding.loader.setAlpha(1);
			binding.emptyView.setVisibility(View.GONE);
	
			adapter = new StreamingAdapter(getContext());
	
			return binding.getRoot();
		}
	
		@Override
		public final void onDestroyView() 
		{
			super.onDestroyView();
			binding.recyclerView.setAdapter(null); // clear the RecyclerView when the view is destroyed
			binding.container.removeAllViews(); // clear all Views when the view is destroyed
			// Nulled after the clearing above so the destroyed view hierarchy is not held; any
			// code that touches binding after this point sees null.
			binding = null;
		}
	
		@Override
		public final void onViewCreated(@NonNull final View view, Bundle savedInstanceState) 
		{
			super.onViewCreated(view, savedInstanceState);
			setHasOptionsMenu(true);
	
	        // Posts the callback to run on the main thread 1500 ms after the view is created.
	        new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.CallbackRunnable(this, 11), 1500);
	
			binding.swipeContainer.setOnRefreshListener(new v9.a_2(this, 8));
	
			binding.swipeContainer.setColorSchemeColors(androidx.core.content.ContextCompat.getColor(requireActivity(), android.R.color.holo_blue_bright),
					androidx.core.content.ContextCompat.getColor(requireActivity(), android.R.color.holo_green_light),
					androidx.core.content.ContextCompat.getColor(requireActivity(), android.R.color.holo_orange_light),
					androidx.core.content.ContextCompat.getColor(requireActivity(), android.R.color.holo_red_light));	
		}

		@Override
		public final void onPrepareOptionsMenu(@NonNull final Menu menu) {
			// Clears the menu every time it is prepared, so this fragment shows no options-menu
			// items even though it asks for an options menu.
			menu.clear();
		}
		
		//endregion
	}
