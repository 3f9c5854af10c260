/*
 * Checks what the app keeps in its local Room database, reached through the object graph's
 * database provider, with the server's online favourites turned off in setUp. The helpers open the
 * movie details screen the way a home row does, open My List from the home's movies header, and
 * wait for a LiveData row. The tests then query the DAOs directly: a favourite goes to the local
 * table and not to the server user's list, and it is still there when a new AppComponent opens the
 * same database. A second tap removes it. A download pick and an immediate exit from the player
 * still leave their rows, even while the io scheduler is held back.
 */
package com.weltefen.am;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.weltefen.am.di.AppComponent;
import com.weltefen.am.ui.base.BaseActivity;
import com.weltefen.am.ui.moviedetails.MovieDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.callbacks.ContentFragment;
import app.data.dao.MovieDao;
import browse.BrowseFragment;
import browse.MoviesFragment;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import media.MediaItem2;

/**
 * J33: the app's Room database, built by the object graph, keeps the favourites the details
 * screen stores locally (online favourites off) and gives them back to My List and the details
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    private AppRunner runner;
    private BaseActivity main;

    @Before
    public void setUp() throws Exception {
        runner = new AppRunner();
        // favorite_online is set in the server's settings before signIn, and the local-favourite
        // checks in every test depend on this order.
        runner.server.data().getAsJsonObject("settings").addProperty("favorite_online", 0);
        // main keeps the activity that signIn returns; the My List helpers find their fragments
        // through its fragment manager.
        main = runner.signIn();
    }

    /**
     * Fetches the DAO through the current object graph on every call, so it follows
     * EasyPlexApp.appComponent rather than a graph captured earlier.
     */
    private static MovieDao movies() {
        return EasyPlexApp.appComponent.easyPlexDatabaseProvider.get().getWatchHistoryDao();
    }

    /** Opens the movie as a home row does and waits for its details and its favourite state. */
    private MovieDetailsActivity details() throws Exception {
        // The extra carries a bare MediaItem2 with only id 1 and the title set; the title check
        // below waits for the screen's own text view to show it.
        MovieDetailsActivity details = runner.launch(MovieDetailsActivity.class,
                new Intent(main, MovieDetailsActivity.class).putExtra("movie", new MediaItem2("1", "", "", "The Quiet Harbor")));
        assertTrue(runner.runUntil(() -> "The Quiet Harbor".contentEquals(details.binding.textMovieTitle.getText()), 10000));
        // The condition is never true, so runUntil simply runs the loop for the full 300 to let
        // the favourite state settle; its result is ignored on purpose.
        runner.runUntil(() -> false, 300);
        return details;
    }

    /** My List from the home's movies header: the movies tab as it reads the database. */
    private List<String> myList() throws Exception {
        // The home fragment is found by the tag made from its simple class name.
        ContentFragment home = (ContentFragment) main.getSupportFragmentManager().findFragmentByTag(ContentFragment.class.getSimpleName());
        // home is null once the home fragment is no longer found, for example when My List was
        // opened by an earlier call; the click is then skipped and the browse fragment already
        // shown is read.
        if (home != null) {
            home.binding.moviesHeader.performClick();
        }
        // Another never-true wait that runs the loop for 1000 so the movies tab can fill from the
        // database.
        runner.runUntil(() -> false, 1000);
        return AppRunner.visibleText(moviesTab().binding.getRoot());
    }

    private MoviesFragment moviesTab() {
        BrowseFragment browse = (BrowseFragment) main.getSupportFragmentManager().findFragmentByTag(BrowseFragment.class.getSimpleName());
        // Assumes the movies tab is the browse fragment's first child fragment; any other order
        // breaks the cast.
        return (MoviesFragment) browse.getChildFragmentManager().getFragments().get(0);
    }

    @Test
    public void aLocalFavouriteIsKeptAndReadBackByMyListAndTheDetailsScreen() throws Exception {
        MovieDetailsActivity details = details();
        // Before the tap the screen's rewardShown flag is false; the tests read it as the screen's
        // favourite mark.
        assertFalse(details.rewardShown);
        details.binding.favoriteButton.performClick();
        // The row is polled because the test does not assume the write has finished when the click
        // returns; the check on id 2 shows that only the tapped movie was stored.
        assertTrue(runner.runUntil(() -> movies().existsMovie(1), 5000));
        assertFalse(movies().existsMovie(2));

        // A second details screen for the same movie reads the stored favourite back and sets
        // rewardShown.
        assertTrue(details().rewardShown);
        List<String> shown = myList();
        // The list's text goes into the failure message, so a miss shows what My List displayed.
        assertTrue(shown.toString(), shown.toString().contains("The Quiet Harbor"));
        // Stored locally only: the server's user has no favourite.
        assertEquals(0, runner.server.data().getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonArray("favorites").size());
    }

    @Test
    public void aLocalFavouriteOutlivesARestartAndTheDetailsScreenRemovesIt() throws Exception {
        details().binding.favoriteButton.performClick();
        assertTrue(runner.runUntil(() -> movies().existsMovie(1), 5000));
        // A new process: a new object graph opens the database file again.
        AppComponent restarted = new AppComponent(RuntimeEnvironment.getApplication());
        // This read goes through the second graph's own database instance, so it sees the row only
        // if it reached the database file.
        assertTrue(restarted.easyPlexDatabaseProvider.get().getWatchHistoryDao().existsMovie(1));

        // The details screen still runs on the first graph and shows the favourite before the tap
        // removes it.
        MovieDetailsActivity details = details();
        assertTrue(details.rewardShown);
        details.binding.favoriteButton.performClick();
        assertTrue(runner.runUntil(() -> !movies().existsMovie(1), 5000));
        assertFalse(details().rewardShown);
        // The removal made through the first graph is visible through the second as well, since
        // both open the same file.
        assertFalse(restarted.easyPlexDatabaseProvider.get().getWatchHistoryDao().existsMovie(1));
    }

    /** Runs until the LiveData the app reads holds a row. */
    private Object awaitRow(androidx.lifecycle.LiveData<?> rows) throws Exception {
        // A no-op observer makes the LiveData active; Room's LiveData does not run its query while
        // nothing observes it, so getValue would stay null.
        rows.observeForever(row -> { });
        assertTrue(runner.runUntil(() -> rows.getValue() != null, 5000));
        // Returns the first non-null value; callers cast it to the row type they expect.
        return rows.getValue();
    }

    @Test
    public void aMovieDownloadAndLeavingThePlayerKeepTheirRows() throws Exception {
        // A download source picked on the movie's screen is kept in the download table, as an episode's is.
        DownloadsTest.addDialog(runner, main, "1", "The Quiet Harbor");
        // The download table is read with observeById(1), and the row it returns is checked as a
        // MediaItem2 by its title.
        Object download = awaitRow(EasyPlexApp.appComponent.easyPlexDatabaseProvider.get().getSettingsDao().observeById(1));
        assertEquals("The Quiet Harbor", ((MediaItem2) download).getTitle());

        // Leaving the player, even at once, keeps where the user stopped in the resume table, which the
        // app reads by id, and the movie in the history.
        MovieDetailsActivity details = details();
        details.binding.playButton.performClick();
        PlayerTest.pick(runner, 0);
        // The player sheet is shown asynchronously, so the test waits until the latest dialog has
        // the in-app player row.
        assertTrue(runner.runUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer) != null, 5000));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        org.robolectric.android.controller.ActivityController<com.weltefen.am.ui.player.activities.EasyPlexMainPlayer> player = PlayerTest.follow(runner);
        // A positive duration means the media is prepared; that value is the one the resume row
        // has to carry.
        assertTrue(runner.runUntil(() -> player.get().player.getDuration() > 0, 10000));
        // The duration is cut to int, to match the Integer stored in the resume row.
        int duration = (int) player.get().player.getDuration();
        // The io thread is busy as the user leaves, so the writes are still pending when the screen goes.
        CountDownLatch busy = new CountDownLatch(1);
        // A single-thread executor whose first task waits on the latch, so any task queued behind
        // it cannot run until countDown.
        ExecutorService io = Executors.newSingleThreadExecutor();
        io.execute(() -> {
            try {
                busy.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        // Routes RxJava's io scheduler onto that blocked executor, so every io write started while
        // the player is torn down stays queued.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(io));
        try {
            // Takes the player through pause, stop and destroy in lifecycle order while its writes
            // are held back.
            player.pause().stop().destroy();
        } finally {
            // In finally so the default io scheduler comes back (a null handler) and the latch is
            // released even if teardown throws; releasing lets the queued writes run.
            RxJavaPlugins.setIoSchedulerHandler(null);
            busy.countDown();
        }
        // The resume row for id 1 comes back from the movie repository provider as a ResumeInfo.
        app.media.ResumeInfo resume = (app.media.ResumeInfo) awaitRow(EasyPlexApp.appComponent.movieRepositoryProvider.get().observeById(1));
        // The row is keyed to the device by the user key that ViewUtils returns for the main
        // activity.
        assertEquals(app.util2.ViewUtils.getUserKey(main), resume.getDeviceId());
        assertEquals(duration, resume.getMovieDuration().intValue());
        // The history row for id 1 is written apart from the resume row, so it is polled on its
        // own.
        assertTrue(runner.runUntil(() -> AppRunner.inHistory(1), 5000));
    }

    @Test
    public void aLocalChannelFavouriteIsKeptListedByMyListAndRemoved() throws Exception {
        // Channel favourites go through the StreamDao that getProfileDao returns, and the test
        // queries it with hasStream.
        app.data.dao.StreamDao streams = EasyPlexApp.appComponent.easyPlexDatabaseProvider.get().getProfileDao();
        // The channel screen gets item 61 deserialized from the server's media JSON, as a list
        // would pass it.
        com.weltefen.am.ui.streaming.StreamingetailsActivity channel = runner.launch(com.weltefen.am.ui.streaming.StreamingetailsActivity.class,
                new Intent(main, com.weltefen.am.ui.streaming.StreamingetailsActivity.class)
                        .putExtra("movie", new com.google.gson.Gson().fromJson(DetailsTest.json(runner, "61"), MediaItem2.class)));
        assertTrue(runner.runUntil(() -> "City News".contentEquals(channel.binding.textName.getText()), 10000));
        // A never-true wait that runs the loop for 300 so the channel's favourite state settles
        // before the tap.
        runner.runUntil(() -> false, 300);
        channel.binding.favoriteButton.performClick();
        assertTrue(runner.runUntil(() -> streams.hasStream(61), 5000));
        // The server user's favourites stay empty, so the channel was kept only in the local
        // table.
        assertEquals(0, runner.server.data().getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonArray("favorites").size());

        // Called only for its click on the movies header; the list it returns is not used here.
        myList();
        BrowseFragment myList = (BrowseFragment) main.getSupportFragmentManager().findFragmentByTag(BrowseFragment.class.getSimpleName());
        // Jumps straight to page 3 with no smooth scroll; the pager then creates its fourth child
        // fragment, which the next line waits for.
        myList.binding.viewPager.setCurrentItem(3, false);
        assertTrue(runner.runUntil(() -> myList.getChildFragmentManager().getFragments().size() == 4, 5000));
        // findFirst().get() throws if no WatchlistFragment exists, which fails the test at this
        // point.
        browse.WatchlistFragment tab = (browse.WatchlistFragment) myList.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof browse.WatchlistFragment).findFirst().get();
        // Exactly one item, the favourite channel, must appear in the watchlist's adapter.
        assertTrue(runner.runUntil(() -> tab.adapter.getItemCount() == 1, 5000));
        assertEquals("City News", tab.adapter.items.get(0).getName());

        channel.binding.favoriteButton.performClick();
        assertTrue(runner.runUntil(() -> !streams.hasStream(61), 5000));
        // The tab empties after the second tap without the test reopening it.
        assertTrue(runner.runUntil(() -> tab.adapter.getItemCount() == 0, 5000));
    }
}
