/*
 * Robolectric tests that sign in through HomeTest.openHome and edit the live server data (media,
 * favorites, settings, categories, upcoming) before the screen that reads it loads. They then
 * drive the browse pager, My List, live TV, search and upcoming screens through their view
 * bindings. Checks cover rendered text, adapter counts, the Intents the app starts and the
 * server's own request log. Each test gets a fresh AppRunner, which resets that data to the data
 * file, so nothing set up in one test carries over to the next. Most waits go through
 * runner.runUntil, which pumps the main looper so network replies land between steps.
 */
package com.weltefen.am;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.weltefen.am.ui.base.BaseActivity;
import com.weltefen.am.ui.moviedetails.MovieDetailsActivity;
import com.weltefen.am.ui.streaming.StreamingetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.browse.GenresFragment2;
import app.browse.LatestFragment;
import app.callbacks.ContentFragment;
import app.player.listeners.SearchFragment;
import browse.MoviesFragment;
import media.MediaItem2;
import streaming.StreamingFragment;

/** J04 browse catalogue, J05 live TV, J06 search, J19 My List, J31 upcoming: from the home of a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    private AppRunner runner;

    @Before
    public void setUp() throws Exception {
        // Constructing the runner reuses the one server of the JVM but resets its data, so every
        // test starts from the same catalogue and users.
        runner = new AppRunner();
    }

    /** Shows a screen of the main screen's fragments the way the app switches them. */
    private <F extends Fragment> F show(ContentFragment home, F fragment) throws Exception {
        ((BaseActivity) home.requireActivity()).showFragment(fragment, fragment.getClass().getSimpleName());
        // showFragment only commits the transaction, and callers read the fragment's binding
        // straight away, so this waits for its view; it does not assert, and returns the fragment
        // even if five seconds pass without one.
        runner.runUntil(() -> fragment.getView() != null, 5000);
        return fragment;
    }

    /**
     * Looks a title up in the server's live media array by its id, read as a string. It returns
     * the server's own object rather than a copy, so adding it to a favorites array shares that
     * object. It gives null when no id matches.
     */
    private static JsonObject media(AppRunner runner, String id) {
        for (JsonElement e : runner.server.data().getAsJsonArray("media")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    // ── J19 My List ──────────────────────────────────────────────────────────

    /** The home's "Movies" header opens My List. */
    private browse.BrowseFragment openMyList() throws Exception {
        // My List is reached through the home's header click, not through show, and is then found
        // by the same simple-class-name tag that showFragment is given.
        ContentFragment home = HomeTest.openHome(runner);
        BaseActivity base = (BaseActivity) home.requireActivity();
        home.binding.moviesHeader.performClick();
        String tag = browse.BrowseFragment.class.getSimpleName();
        assertTrue(runner.runUntil(() -> base.getSupportFragmentManager().findFragmentByTag(tag) != null, 5000));
        return (browse.BrowseFragment) base.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void myListShowsTheServerFavouritesAndOpensOne() throws Exception {
        // The favorites array is the demo user's live server state, so the title must be added
        // before My List asks for it.
        runner.demo().getAsJsonArray("favorites").add(media(runner, "1"));
        browse.BrowseFragment myList = openMyList();
        // Waiting on rendered text rather than the adapter ensures the row has been laid out, so
        // the view holder at position 0 exists for the click below.
        assertTrue(runner.runUntil(() -> AppRunner.text(myList.binding.getRoot()).contains("The Quiet Harbor"), 10000));
        MoviesFragment movies = (MoviesFragment) myList.getChildFragmentManager().getFragments().get(0);
        movies.binding.list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemLayout).performClick();
        // The click only starts an Intent, and nextStarted returns it without launching it, so the
        // extras can be checked directly.
        Intent details = runner.nextStarted(5000);
        assertEquals(MovieDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("101", ((MediaItem2) details.getParcelableExtra("movie")).getTmdbId());
    }

    @Test
    public void removingATitleFromMyListRemovesItOnTheServer() throws Exception {
        runner.demo().getAsJsonArray("favorites").add(media(runner, "1"));
        browse.BrowseFragment myList = openMyList();
        runner.runUntil(() -> AppRunner.text(myList.binding.getRoot()).contains("The Quiet Harbor"), 10000);
        MoviesFragment movies = (MoviesFragment) myList.getChildFragmentManager().getFragments().get(0);
        // The row's action button opens a dialog; ShadowDialog.getLatestDialog returns the one
        // shown most recently, and its delete entry triggers the removal.
        movies.binding.list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.actionButton).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.view_delete_from_history).performClick();
        // Removal is checked in two places: first on the server's copy of the favorites, then in
        // the list the fragment shows.
        assertTrue(runner.runUntil(() -> runner.demo().getAsJsonArray("favorites").size() == 0, 5000));
        assertTrue(runner.runUntil(() -> movies.adapter.getItemCount() == 0, 5000));
    }

    @Test
    public void withoutOnlineFavouritesMyListIsTheLocalOneAndRemovesLocally() throws Exception {
        // With favorite_online set to 0, My List reads the local Room table, so the title is saved
        // there instead of on the server.
        runner.server.data().getAsJsonObject("settings").addProperty("favorite_online", 0);
        // Gson turns the server's JSON into a MediaItem2, so the local row carries the same title
        // the list is expected to show.
        MediaItem2 saved = new com.google.gson.Gson().fromJson(media(runner, "2"), MediaItem2.class);
        app.data.dao.MovieDao movies = EasyPlexApp.appComponent.movieRepositoryProvider.get().movieDao;
        // Room refuses queries on the main thread, so the insert runs on a worker that is joined
        // before the screen opens.
        Thread insert = new Thread(() -> movies.insertMovie(saved));
        insert.start();
        insert.join();
        browse.BrowseFragment myList = openMyList();
        assertTrue(runner.runUntil(() -> AppRunner.text(myList.binding.getRoot()).contains("Night Runner"), 10000));
        MoviesFragment tab = (MoviesFragment) myList.getChildFragmentManager().getFragments().get(0);
        tab.binding.list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.actionButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_delete_from_history).performClick();
        assertTrue(runner.runUntil(() -> !AppRunner.text(myList.binding.getRoot()).contains("Night Runner"), 10000));
        boolean[] left = new boolean[1];
        // The one-element array carries the worker's answer out of the lambda; after the join it
        // tells whether the local row is gone.
        Thread check = new Thread(() -> left[0] = movies.existsMovie(2));
        check.start();
        check.join();
        assertFalse(left[0]);
    }

    // ── J04 Browse ───────────────────────────────────────────────────────────

    @Test
    public void latestAddedListsTheNewestFirstAndLoadsTheNextPage() throws Exception {
        JsonArray all = runner.server.data().getAsJsonArray("media");
        // Fourteen copies of title 3 get ids 500 to 513 and rising created_at values, so Extra 0
        // is the oldest of them and Extra 13 the newest.
        for (int i = 0; i < 14; i++) {
            JsonObject extra = media(runner, "3").deepCopy();
            extra.addProperty("id", 500 + i);
            extra.addProperty("title", "Extra " + i);
            extra.addProperty("name", "Extra " + i);
            extra.addProperty("created_at", "2025-12-" + (10 + i));
            all.add(extra);
        }
        ContentFragment home = HomeTest.openHome(runner);
        app.browse.BrowseFragment browse = show(home, new app.browse.BrowseFragment());
        LatestFragment latest = (LatestFragment) browse.getChildFragmentManager().getFragments().get(0);
        // At least twelve items must have arrived on the first load, with Night Runner at the top.
        assertTrue(runner.runUntil(() -> latest.adapter.getItemCount() >= 12, 10000));
        assertEquals("Night Runner", ((MediaItem2) latest.adapter.getCurrentList().get(0)).getTitle());
        // Scrolling to the twelfth item brings the list's end into view, and the next page then
        // has to take the count to exactly 17, ending with the oldest extra.
        latest.binding.genresRecyclerView.scrollToPosition(11);
        assertTrue(runner.runUntil(() -> latest.adapter.getItemCount() == 17, 10000));
        assertEquals("Extra 0", ((MediaItem2) latest.adapter.getCurrentList().get(16)).getTitle());
    }

    /** Adds a title of the data file's kind under another id and name, with these fields. */
    private JsonObject addMedia(String like, int id, String name, String... fields) {
        // A deep copy keeps the template entry in the server data unchanged. Fields come as name,
        // value pairs whose values are parsed as JSON, so a string value must carry its own
        // quotes. An odd number of fields throws when i + 1 runs past the array.
        JsonObject extra = media(runner, like).deepCopy();
        extra.addProperty("id", id);
        extra.addProperty("title", name);
        extra.addProperty("name", name);
        for (int i = 0; i < fields.length; i += 2) {
            extra.add(fields[i], com.google.gson.JsonParser.parseString(fields[i + 1]));
        }
        runner.server.data().getAsJsonArray("media").add(extra);
        return extra;
    }

    /**
     * The second browse tab, the series, once its first lists (all its series, and the genres of
     * its picker, of which none is picked yet) have landed: the data file's serie and two more.
     */
    private GenresFragment2 sortedTab() throws Exception {
        // Harbor Lights gets the highest rating and the Comedy genre (id 3), and Deep Water its
        // own first_air_date, so each sort order and genre pick has a distinct first title.
        addMedia("11", 13, "Harbor Lights", "vote_average", "9.0", "genres", "[{\"id\": 3, \"name\": \"Comedy\"}]");
        addMedia("11", 14, "Deep Water", "vote_average", "6.0", "first_air_date", "\"2025-06-01\"");
        ContentFragment home = HomeTest.openHome(runner);
        app.browse.BrowseFragment browse = show(home, new app.browse.BrowseFragment());
        // Passing false switches pages without the scroll animation, so the page's fragment is
        // created on the next looper runs.
        browse.binding.viewPager.setCurrentItem(1, false);
        assertTrue(runner.runUntil(() -> browse.getChildFragmentManager().getFragments().size() > 1, 5000));
        GenresFragment2 sorted = (GenresFragment2) browse.getChildFragmentManager().getFragments().get(1);
        // Four genre entries and three series mean both opening lists have landed.
        assertTrue(runner.runUntil(() -> sorted.binding.genreSpinner.getCount() == 4 && sorted.adapter.getItemCount() == 3, 10000));
        // A condition that never holds just pumps the looper for 1.5 seconds; the count is
        // asserted again afterwards, so a late reply that added rows would fail here.
        runner.runUntil(() -> false, 1500);
        assertEquals(3, sorted.adapter.getItemCount());
        assertEquals("Series", browse.binding.tabLayout.getTabAt(1).getText().toString());
        return sorted;
    }

    @Test
    public void sortOrderPicksTheServersOrder() throws Exception {
        GenresFragment2 sorted = sortedTab();
        // Sort option 2, titled By Rating, must put Harbor Lights (9.0) first; option 3 must put
        // Deep Water first.
        sorted.binding.sortSpinner.setSelection(2);
        assertTrue(runner.runUntil(() -> sorted.adapter.getItemCount() == 3
                && "Harbor Lights".equals(((MediaItem2) sorted.adapter.getCurrentList().get(0)).getName()), 10000));
        assertEquals("By Rating", sorted.binding.sortTitle.getText().toString());
        sorted.binding.sortSpinner.setSelection(3);
        assertTrue(runner.runUntil(() -> "Deep Water".equals(((MediaItem2) sorted.adapter.getCurrentList().get(0)).getName()), 10000));
    }

    @Test
    public void pickingAGenreOrANetworkListsItsMedia() throws Exception {
        GenresFragment2 sorted = sortedTab();
        // The genre button reveals the picker, and entry 2 of the picker is Comedy, which only
        // Harbor Lights has.
        sorted.binding.genreButton.performClick();
        sorted.binding.genreSpinner.setSelection(2);
        assertTrue(runner.runUntil(() -> "Comedy".equals(sorted.binding.genreTitle.getText().toString())
                && sorted.adapter.getItemCount() == 1, 10000));
        assertEquals("Harbor Lights", ((MediaItem2) sorted.adapter.getCurrentList().get(0)).getName());
        // The series tab sits inside the browse pager, so its parent fragment is the pager used to
        // reach the networks page.
        app.browse.BrowseFragment browse = (app.browse.BrowseFragment) sorted.requireParentFragment();

        browse.binding.viewPager.setCurrentItem(3, false);
        assertTrue(runner.runUntil(() -> browse.getChildFragmentManager().getFragments().size() > 3, 5000));
        app.browse.NetworksFragment networks = (app.browse.NetworksFragment) browse.getChildFragmentManager().getFragments().get(3);
        assertTrue(runner.runUntil(() -> networks.binding.networksRecyclerView.findViewHolderForAdapterPosition(0) != null, 10000));
        ((app.browse.CategoryAdapter.CategoryViewHolder) networks.binding.networksRecyclerView.findViewHolderForAdapterPosition(0))
                .binding.categoryCard.performClick();
        // Tapping a network opens a dialog with that network's titles; the checks show it lists
        // two titles and leaves out a third.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(runner.runUntil(() -> AppRunner.text(dialog.getWindow().getDecorView()).contains("Coastline"), 10000));
        assertTrue(AppRunner.text(dialog.getWindow().getDecorView()).contains("North Channel"));
        assertFalse(AppRunner.text(dialog.getWindow().getDecorView()).contains("Sky Lanterns"));
    }

    /** A second genre pick asks the server for its series once, and not again for the first. */
    @Test
    public void eachGenrePickLoadsItsSeriesOnce() throws Exception {
        GenresFragment2 sorted = sortedTab();
        sorted.binding.genreButton.performClick();
        sorted.binding.genreSpinner.setSelection(2);
        assertTrue(runner.runUntil(() -> sorted.adapter.getItemCount() == 1
                && "Harbor Lights".equals(((MediaItem2) sorted.adapter.getCurrentList().get(0)).getName()), 10000));
        sorted.binding.genreButton.performClick();
        sorted.binding.genreSpinner.setSelection(0);
        assertTrue(runner.runUntil(() -> "Coastline".equals(((MediaItem2) sorted.adapter.getCurrentList().get(0)).getName()), 10000));
        runner.runUntil(() -> false, 1500);
        // Exactly two requests under this route mean one for each pick, none from the tab's
        // opening lists, and no repeat for either genre.
        assertEquals(2, requestsTo("genres/series/show/"));
        assertEquals("Drama", sorted.binding.genreTitle.getText().toString());
    }

    // ── J05 Live TV ──────────────────────────────────────────────────────────

    @Test
    public void liveTvWithoutCategoriesShowsItsEmptyView() throws Exception {
        // Replacing categories with an empty array gives the live TV screen nothing to list.
        runner.server.data().add("categories", new JsonArray());
        ContentFragment home = HomeTest.openHome(runner);
        StreamingFragment live = show(home, new StreamingFragment());
        assertTrue(runner.runUntil(() -> live.binding.emptyView.getVisibility() == View.VISIBLE, 10000));
        // The loader must be hidden too, so the empty view is not shown with a spinner still
        // running.
        assertEquals(View.GONE, live.binding.loader.getVisibility());
    }

    @Test
    public void liveTvListsTheChannelsOfACategoryAndOpensOne() throws Exception {
        ContentFragment home = HomeTest.openHome(runner);
        StreamingFragment live = show(home, new StreamingFragment());
        // The first category, News, is picked on opening, so only its channels are listed until
        // another is chosen.
        assertTrue(runner.runUntil(() -> AppRunner.text(live.binding.recyclerView).contains("City News"), 10000));
        assertFalse(AppRunner.text(live.binding.recyclerView).contains("Sports One"));
        assertEquals("News", live.binding.selectedGenre.getText().toString());
        live.binding.selectGenre.performClick();
        ListView categories = popupList(live.requireActivity());
        // performItemClick takes the row view, its position and its id; position 1 is the second
        // category, which lists Sports One.
        categories.performItemClick(categories.getChildAt(1), 1, 1);
        assertTrue(runner.runUntil(() -> AppRunner.text(live.binding.recyclerView).contains("Sports One"), 10000));
        live.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemLayout).performClick();
        Intent details = runner.nextStarted(5000);
        assertEquals(StreamingetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Sports One", ((MediaItem2) details.getParcelableExtra("movie")).getName());
    }

    @Test
    public void eachLiveTvCategoryPickLoadsItsChannelsOnce() throws Exception {
        ContentFragment home = HomeTest.openHome(runner);
        StreamingFragment live = show(home, new StreamingFragment());
        assertTrue(runner.runUntil(() -> AppRunner.text(live.binding.recyclerView).contains("City News"), 10000));
        // The pause lets any opening request finish, so the count taken next includes everything
        // the screen loaded by itself.
        runner.runUntil(() -> false, 1000);
        int opening = requestsTo("categories/streaming/show/");
        // Picking the second category and then returning to the first must cost exactly one
        // request each, as the check after the loop expects.
        for (int pick : new int[] {1, 0}) {
            live.binding.selectGenre.performClick();
            ListView categories = popupList(live.requireActivity());
            categories.performItemClick(categories.getChildAt(pick), pick, pick);
            String channel = pick == 1 ? "Sports One" : "City News";
            assertTrue(runner.runUntil(() -> AppRunner.text(live.binding.recyclerView).contains(channel), 10000));
        }
        runner.runUntil(() -> false, 1000);
        assertEquals(opening + 2, requestsTo("categories/streaming/show/"));
    }

    private int requestsTo(String routePrefix) {
        int loads = 0;
        // Holding the same lock while iterating keeps a request noted on a server thread from
        // changing the array during the count.
        synchronized (runner.server) { // the server notes requests under its lock
            for (JsonElement call : runner.server.data().getAsJsonArray("requests")) {
                loads += call.getAsJsonObject().get("route").getAsString().startsWith(routePrefix) ? 1 : 0;
            }
        }
        return loads;
    }

    private ListView popupList(android.app.Activity activity) throws Exception {
        // A short run of the looper lets the popup attach its window before the window manager's
        // views are searched.
        runner.runUntil(() -> false, 200);
        // The shadow window manager lists every root view added through the activity, popups
        // included, and the first ListView found depth-first is taken as the popup's list.
        org.robolectric.shadows.ShadowWindowManagerImpl windows = org.robolectric.shadow.api.Shadow.extract(activity.getWindowManager());
        for (View root : windows.getViews()) {
            ListView list = AppRunner.find(root, ListView.class);
            if (list != null) {
                return list;
            }
        }
        // Failing here, rather than returning null, reports a missing popup before any click is
        // attempted on it.
        throw new AssertionError("no popup list shown");
    }

    // ── J06 Search ───────────────────────────────────────────────────────────

    @Test
    public void searchShowsTheMatchingTitlesOpensOneOrSaysThereAreNone() throws Exception {
        ContentFragment home = HomeTest.openHome(runner);
        SearchFragment search = show(home, new SearchFragment());
        // The genre list must render first so the search screen has loaded before typing starts.
        assertTrue(runner.runUntil(() -> AppRunner.text(search.binding.genresList).contains("Comedy"), 10000));
        search.binding.searchInput.setText("harbor");
        // The query is lowercase while the title is capitalised, so the match cannot depend on
        // case; Night Runner must not be among the results.
        assertTrue(runner.runUntil(() -> AppRunner.text(search.binding.resultsList).contains("The Quiet Harbor"), 10000));
        assertFalse(AppRunner.text(search.binding.resultsList).contains("Night Runner"));
        // J35: a result opens its details screen with the title fetched again.
        search.binding.resultsList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemLayout).performClick();
        Intent details = runner.nextStarted(5000);
        assertEquals(MovieDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("The Quiet Harbor", ((MediaItem2) details.getParcelableExtra("movie")).getTitle());
        // Text with no match must swap the results for the empty view.
        search.binding.searchInput.setText("nothing like this");
        assertTrue(runner.runUntil(() -> search.binding.emptyView.isShown(), 10000));
    }

    /** The page of this type that My List (or browse) shows. */
    private static <F extends Fragment> F tab(Fragment pager, Class<F> type) {
        // Only pages the pager has already created are child fragments, so callers move the pager
        // before asking for a tab; a missing tab fails the test.
        for (Fragment f : pager.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    @Test
    public void animesTabListsTheAnimesAndAPickedGenreOfThem() throws Exception {
        // Paper Kites copies title 12 with the Comedy genre, so the anime tab has two titles and a
        // genre filter that keeps only this one.
        addMedia("12", 15, "Paper Kites", "genres", "[{\"id\": 3, \"name\": \"Comedy\"}]");
        ContentFragment home = HomeTest.openHome(runner);
        app.browse.BrowseFragment browse = show(home, new app.browse.BrowseFragment());
        browse.binding.viewPager.setCurrentItem(2, false);
        assertTrue(runner.runUntil(() -> browse.getChildFragmentManager().getFragments().size() > 2, 5000));
        app.browse.GenresFragment animes = tab(browse, app.browse.GenresFragment.class);
        assertEquals("Animes", browse.binding.tabLayout.getTabAt(2).getText().toString());
        // Four genre entries and two animes show the tab's opening lists have landed, with Sky
        // Lanterns listed first.
        assertTrue(runner.runUntil(() -> animes.binding.genreSpinner.getCount() == 4 && animes.adapter.getItemCount() == 2, 10000));
        assertEquals("Sky Lanterns", ((MediaItem2) animes.adapter.getCurrentList().get(0)).getName());
        animes.binding.filterButton.performClick();
        animes.binding.genreSpinner.setSelection(2);
        assertTrue(runner.runUntil(() -> animes.adapter.getItemCount() == 1
                && "Paper Kites".equals(((MediaItem2) animes.adapter.getCurrentList().get(0)).getName()), 10000));
        // After a genre pick, the label that otherwise shows the sort order shows the picked
        // genre's name.
        assertEquals("Comedy", animes.binding.selectedSort.getText().toString());
    }

    @Test
    public void myListTabsListTheServerFavouritesOfTheirTypeAndTheChannels() throws Exception {
        // One favorite of each kind is added, so each My List tab should list exactly one title.
        for (String id : new String[] {"1", "11", "12", "61"}) {
            runner.demo().getAsJsonArray("favorites").add(media(runner, id));
        }
        browse.BrowseFragment myList = openMyList();
        MoviesFragment movies = tab(myList, MoviesFragment.class);
        assertTrue(runner.runUntil(() -> movies.adapter.getItemCount() > 0, 10000));
        assertEquals(1, movies.adapter.getItemCount());
        // Moving to the last page and waiting for four child fragments ensures every tab exists
        // before tab looks them up.
        myList.binding.viewPager.setCurrentItem(3, false);
        assertTrue(runner.runUntil(() -> myList.getChildFragmentManager().getFragments().size() == 4, 5000));
        browse.SeriesFragment series = tab(myList, browse.SeriesFragment.class);
        browse.FavouriteMoviesFragment animes = tab(myList, browse.FavouriteMoviesFragment.class);
        browse.WatchlistFragment channels = tab(myList, browse.WatchlistFragment.class);
        assertTrue(runner.runUntil(() -> series.seriesAdapter.getItemCount() > 0 && animes.adapter.getItemCount() > 0
                && channels.adapter.getItemCount() > 0, 10000));
        assertEquals("Coastline", series.seriesAdapter.items.get(0).getName());
        assertEquals(1, series.seriesAdapter.getItemCount());
        assertEquals(1, animes.adapter.getItemCount());
        assertEquals(1, channels.adapter.getItemCount());
        assertEquals("City News", channels.adapter.items.get(0).getName());
    }

    // ── J31 Upcoming ─────────────────────────────────────────────────────────

    @Test
    public void anUpcomingTitleOpensItsDetailsAsTheServerHasThem() throws Exception {
        ContentFragment home = HomeTest.openHome(runner);
        assertTrue(runner.runUntil(() -> home.binding.recyclerUpcoming.findViewHolderForAdapterPosition(0) != null, 10000));
        // The overview changes on the server only after the home row is on screen, so the details
        // screen can show it only if it fetches the title again.
        runner.server.data().getAsJsonArray("upcoming").get(0).getAsJsonObject().addProperty("overview", "Opens in February.");
        ((app.moviegrid.MovieGridAdapter.UpcomingViewHolder) home.binding.recyclerUpcoming.findViewHolderForAdapterPosition(0))
                .binding.itemLayout.performClick();
        // follow launches whatever activity the click started and returns null if none started
        // within five seconds, which the instanceof check below catches.
        android.app.Activity upcoming = runner.follow(5000);
        assertTrue(String.valueOf(upcoming), upcoming instanceof com.weltefen.am.ui.upcoming.UpcomingDetailsActivity);
        View screen = upcoming.getWindow().getDecorView();
        // The screen's full text is the failure message, so a failed wait shows what was actually
        // rendered.
        assertTrue(AppRunner.text(screen), runner.runUntil(() -> AppRunner.text(screen).contains("Opens in February."), 10000));
        assertTrue(AppRunner.text(screen).contains("Winter Garden"));
        assertTrue(AppRunner.text(screen).contains("2027-02-01"));
    }
}
