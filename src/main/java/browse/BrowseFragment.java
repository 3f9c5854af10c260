/*
 * Builds the browse screen: a toolbar with a logo, plus a ViewPager2 whose pages come from a
 * FragmentTabAdapter. Movies and series are always shown, and two more pages are added only when
 * remote settings enable them. TabLayoutMediator links the tab strip to the pager, with
 * TabConfigurator supplying the tab setup. binding exists only between onCreateView and
 * onDestroyView. The home menu item returns to the base activity.
 */
package browse;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import settings.AdSettings;
import app.browse.FragmentTabAdapter;
import app.equality.TabConfigurator;
import app.ui.binding.BrowseFragmentBinding;
import app.util2.ViewUtils;

import com.weltefen.am.R;
import com.weltefen.am.di.Injectable;
import com.weltefen.am.ui.base.BaseActivity;
import com.google.android.material.tabs.TabLayoutMediator;

public class BrowseFragment extends Fragment implements Injectable {

    public static final int DEFAULT_TAB = 0;

    /**
     * Despite its name this holds the AdSettings whose flags decide the optional pages. It is read
     * in onCreateView without a null check, so it must be set before then.
     */
    public AdSettings viewModelFactory;

    public BrowseFragmentBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.browse_fragment, container, false, null);
        ViewUtils.setupToolbar((AppCompatActivity ) requireActivity(), binding.toolbarLayout.toolbar,null );
        ViewUtils.setupLogo(getActivity(), binding.toolbarLayout.logo);

        ViewPager2 viewPager = binding.viewPager;
        FragmentTabAdapter adapter = new FragmentTabAdapter(getChildFragmentManager(), getLifecycle());

        // The order of addFragment calls sets the tab order. For example, anime enabled and
        // watchlist off gives three pages: movies, series, favourites.
        adapter.addFragment(new MoviesFragment());
        adapter.addFragment(new SeriesFragment());

        // Only the value 1 adds the favourite page; any other value leaves it out.
        if(viewModelFactory.getSettings().getAnimeEnabled().intValue() == 1){
            adapter.addFragment(new FavouriteMoviesFragment());
        }
        if(viewModelFactory.getSettings().getWatchlistEnabled() == 1){
            adapter.addFragment(new WatchlistFragment());
        }

        viewPager.setAdapter(adapter);
        // ViewPager2 keeps up to four pages on each side of the current one, so with at most four
        // pages every page stays created once built.
        viewPager.setOffscreenPageLimit(4);

        adapter.notifyDataSetChanged();

        // attach must come after setAdapter, because TabLayoutMediator refuses to attach to a
        // ViewPager2 that has no adapter.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                new TabConfigurator( this, 2))

                .attach();
        binding.tabLayout.addOnTabSelectedListener(new BrowseTabListener());
        setHasOptionsMenu(true);
        return binding.getRoot();

    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding.viewPager.setSaveFromParentEnabled(true);
        // Clearing the adapter lets the pager drop its pages before the view goes away. Nulling
        // binding then stops the fragment from holding the old view tree.
        binding.viewPager.setAdapter(null);
        binding = null;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {

        switch (menuItem.getItemId()) {
            case android.R.id.home:
                Intent homeIntent = new Intent(getActivity(), BaseActivity.class);
                // CLEAR_TOP with NEW_TASK brings an existing BaseActivity to the front and
                // finishes the activities above it, instead of stacking a second copy.
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(homeIntent);
                return true;

            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {

        // Removing every menu entry here means this fragment shows no option items, even though
        // the home button is still handled above.
        menu.clear();
    }
}
