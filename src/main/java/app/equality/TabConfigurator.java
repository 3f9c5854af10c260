/*
 * Sets each tab's text from the type of the fragment at that position in the pager's
 * FragmentTabAdapter. Kind 2 reads the pager of browse.BrowseFragment, and any other kind reads
 * that of app.browse.BrowseFragment.
 */
package app.equality;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.weltefen.am.R;

import app.browse.FragmentTabAdapter;

/**
 * Names the tabs of the browse (kind 5) and My List (kind 2) screens after the page each shows.
 */
public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final Fragment owner;
    public final int kind;

    public TabConfigurator(Fragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // owner must be the class matching kind, or this cast throws ClassCastException.
        ViewPager2 pager = kind == 2 ? ((browse.BrowseFragment) owner).binding.viewPager
                : ((app.browse.BrowseFragment) owner).binding.viewPager;
        // position indexes the adapter's fragments list, so the tab count must not exceed that
        // list.
        Object page = ((FragmentTabAdapter) pager.getAdapter()).fragments.get(position);
        int title;
        // The first matching check wins, so the order decides the title of any page that matches
        // more than one check.
        if (page instanceof browse.SeriesFragment) {
            title = R.string.tab_series;
        } else if (page instanceof browse.FavouriteMoviesFragment) {
            title = R.string.tab_animes;
        } else if (page instanceof browse.WatchlistFragment) {
            title = R.string.streaming_home;
        } else if (page instanceof app.browse.LatestFragment) {
            title = R.string.latest_added;
        } else if (page instanceof app.browse.GenresFragment2) {
            title = R.string.tab_series;
        } else if (page instanceof app.browse.GenresFragment) {
            title = R.string.tab_animes;
        } else if (page instanceof app.browse.NetworksFragment || page instanceof app.browse.NetworkGenresFragment) {
            title = R.string.tab_networks;
        } else {
            // Any page type not listed here is titled home_movies.
            title = R.string.home_movies;
        }
        tab.setText(title);
    }
}
