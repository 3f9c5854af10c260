/*
 * Builds a tabbed browse screen. On view creation it inflates the layout and sets up the toolbar
 * and app bar. It then fills a FragmentTabAdapter with child pages chosen from the injected
 * AdSettings, and hands the adapter to a ViewPager2 that a TabLayoutMediator links to the tab
 * strip. The display mode picks between a short page set (movies plus an optional network page)
 * and a fuller set (latest, two genre pages, optional network page). The binding exists only
 * between onCreateView and onDestroyView, and the toolbar's home item returns to BaseActivity.
 */
package app.browse;

import app.equality.TabConfigurator;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.weltefen.am.R;
import com.weltefen.am.di.Injectable;
import com.weltefen.am.ui.base.BaseActivity;
import com.google.android.material.tabs.TabLayoutMediator;

import javax.inject.Inject;

import settings.AdSettings;
import app.ui.binding.BrowseFragmentBinding;
import app.util2.ViewUtils;

public class BrowseFragment extends Fragment implements Injectable {

    /**
     * Holds the view binding; it is null once onDestroyView has run, so nothing may read it after
     * that point.
     */
    public BrowseFragmentBinding binding;


    /**
     * Field-injected; onCreateView dereferences it several times, so injection must have happened
     * before the view is created.
     */
    @Inject
    public AdSettings settings;


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.browse_fragment, viewGroup, false, null);

        ViewUtils.setupToolbar((AppCompatActivity) requireActivity(), binding.toolbarLayout.toolbar, null);
        ViewUtils.setupAppBar(getActivity(), binding.toolbarLayout.appBar);

        ViewPager2 viewPager = binding.viewPager;
        // Using the child fragment manager and this fragment's lifecycle scopes the pages to this
        // fragment rather than to the hosting activity.
        FragmentTabAdapter adapter = new FragmentTabAdapter(getChildFragmentManager(), getLifecycle());

        // Display mode 1 gives MoviesObserver plus at most one network page; with networks enabled
        // and layout "Layout1" that is two pages, MoviesObserver then NetworksFragment. Any other
        // mode gives Latest and GenresFragment2, then an optional GenresFragment and an optional
        // network page, so two to four pages.
        if (settings.getSettings().getDisplayMode() == 1) {
            adapter.addFragment(new MoviesObserver());
            if (settings.getSettings().getNetworksEnabled() == 1) {
                // Only the exact string "Layout1" selects NetworksFragment; every other value
                // falls back to NetworkGenresFragment.
                if (settings.getSettings().getNetworksLayout().equals("Layout1")) {
                    adapter.addFragment(new NetworksFragment());
                } else {
                    adapter.addFragment(new NetworkGenresFragment());
                }
            }

        } else {
            adapter.addFragment(new LatestFragment());
            adapter.addFragment(new GenresFragment2());
            if (settings.getSettings().getGenresEnabled() == 1) {
                adapter.addFragment(new GenresFragment());
            }
            if (settings.getSettings().getNetworksEnabled() == 1) {
                if (settings.getSettings().getNetworksLayout().equals("Layout1")) {
                    adapter.addFragment(new NetworksFragment());
                } else {
                    adapter.addFragment(new NetworkGenresFragment());
                }
            }
        }

        viewPager.setAdapter(adapter);

        // Keeps up to four pages on each side of the current one alive; since at most four pages
        // are ever added, all of them stay alive instead of being recreated on swipe.
        viewPager.setOffscreenPageLimit(4);
        adapter.notifyDataSetChanged();

        // Attached after setAdapter because the mediator reads the pager's adapter to create one
        // tab per page; the configurator is consulted for each tab as it is created.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabConfigurator(this, 5)).attach();
        // Every callback of this listener is empty, so it does not change tab behaviour.
        binding.tabLayout.addOnTabSelectedListener(new TabSelectionListener());

        // Without this call, onPrepareOptionsMenu and onOptionsItemSelected would not be invoked
        // for this fragment.
        setHasOptionsMenu(true);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter is cleared before the binding is dropped, so the pager no longer keeps a
        // reference to the adapter and its pages once the view is gone.
        binding.viewPager.setSaveFromParentEnabled(true);
        binding.viewPager.setAdapter(null);
        binding = null;
    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // android.R.id.home is the toolbar's home/up button; every other item goes to the default
        // handling.
        if (item.getItemId() == android.R.id.home) {
            Intent intent = new Intent(getActivity(), BaseActivity.class);
            // CLEAR_TOP removes activities above an existing BaseActivity in the task instead of
            // stacking a second copy on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        // Removes every item from the menu handed in, so this screen shows an empty options menu.
        menu.clear();
    }

}
