/*
 * Checks the signed-in home screen: rows filled from the fake server, the drawer header and its
 * actions, headers that open full lists in dialogs, and taps on cards that start details, player
 * or VLC intents. openHome signs in and waits for the banner row, and most tests begin there;
 * tapCard and row wait for a RecyclerView holder to be bound before touching it. Started
 * activities are read with runner.nextStarted or runner.follow, dialogs with
 * ShadowDialog.getLatestDialog. The history tests write to the app's device database from a
 * separate thread, and several tests edit the server's settings or title data before the app
 * starts.
 */
package com.weltefen.am;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.EditText;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.weltefen.am.ui.animes.AnimeDetailsActivity;
import com.weltefen.am.ui.moviedetails.MovieDetailsActivity;
import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;
import com.weltefen.am.ui.profile.EditProfileActivity;
import com.weltefen.am.ui.seriedetails.EpisodeDetailsActivity;
import com.weltefen.am.ui.seriedetails.SerieDetailsActivity;
import com.weltefen.am.ui.settings.SettingsActivity;
import com.weltefen.am.ui.splash.SplashActivity;
import com.weltefen.am.ui.streaming.StreamingetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.ads3.ConstantsHolder;
import app.callbacks.ContentFragment;
import app.listeners.AdPresenter;
import app.listeners.MovieListAdapter;
import media.AnimeDetails;
import media.MediaItem2;

/** J03 home feed, J20 continue watching, J31 upcoming, J35 opening a title from a row. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Built anew before each test; tests edit runner.server.data() or runner.demo() before
     * openHome so the app loads the change.
     */
    private AppRunner runner;

    @Before
    public void setUp() throws Exception {
        runner = new AppRunner();
    }

    /**
     * Starts the app at the splash, logs in as the data file's user and returns the home fragment
     * once its rows are filled.
     */
    static ContentFragment openHome(AppRunner runner) throws Exception {
        // signIn returns the activity hosting home, and the fragment is looked up by the simple
        // name of its class.
        ContentFragment home = (ContentFragment) runner.signIn().getSupportFragmentManager()
                .findFragmentByTag(ContentFragment.class.getSimpleName());
        // A filled banner row shows the server's rows have arrived; other rows may still be
        // loading, hence the extra waits in the tests.
        assertTrue(runner.runUntil(() -> home.bannerAdapter.getItemCount() > 0, 10000));
        return home;
    }

    @Test
    public void homeShowsTheServerRowsAndTheSignedInAccount() throws Exception {
        ContentFragment home = openHome(runner);
        // The grid and the header are awaited too, since the banner wait in openHome does not
        // cover them.
        assertTrue(runner.runUntil(() -> home.movieGridAdapter.getItemCount() > 0
                && home.headerBinding.userName.getText().length() > 0, 10000));
        String rows = AppRunner.text(home.binding.getRoot());
        assertTrue(rows, rows.contains("The Quiet Harbor"));
        assertTrue(rows, rows.contains("Coastline"));
        assertTrue(rows, rows.contains("City News"));
        // J31: the upcoming row
        assertTrue(rows, rows.contains("Winter Garden"));
        // The Latest Animes row: the animes alone.
        assertEquals(1, home.mediaAdapter.getItemCount());
        assertEquals("Sky Lanterns", home.mediaAdapter.items.get(0).getName());
        assertEquals("Demo User", home.headerBinding.userName.getText().toString());
        assertEquals("demo@example.com", home.headerBinding.userEmail.getText().toString());
        assertEquals(View.GONE, home.headerBinding.signedOutView.getVisibility());
        // Not premium: the upgrade button is offered.
        assertEquals(View.VISIBLE, home.headerBinding.upgradeButton.getVisibility());
    }

    @Test
    public void upgradeShowsThePlansOfTheServerAndTheAvatarOpensTheProfile() throws Exception {
        ContentFragment home = openHome(runner);
        assertTrue(runner.runUntil(() -> home.headerBinding.upgradeButton.getVisibility() == View.VISIBLE, 10000));
        home.headerBinding.upgradeButton.performClick();
        // The plans dialog fills from the server after it opens, so its text is polled for
        // "Monthly" before the price is read.
        assertTrue(runner.runUntil(() -> ShadowDialog.getLatestDialog() != null
                && AppRunner.text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Monthly"), 10000));
        assertTrue(AppRunner.text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("4.99 USD"));
        home.headerBinding.avatar.performClick();
        // nextStarted returns the intent of the next activity started within 5 s.
        assertEquals(EditProfileActivity.class.getName(), runner.nextStarted(5000).getComponent().getClassName());
    }

    @Test
    public void popularSeriesAndCastersRowsShowAndTheCastersHeaderOpensTheCasters() throws Exception {
        ContentFragment home = openHome(runner);
        // The cast row is awaited on its own before the tiles count is read.
        assertTrue(runner.runUntil(() -> home.castAdapter.getItemCount() == 2, 10000));
        assertEquals(5, home.tileAdapter.getItemCount());
        assertTrue(home.binding.tilesHeader.isShown() && home.binding.tilesList.isShown());
        assertTrue(home.binding.linearCast.isShown() && home.binding.recyclerCast.isShown());
        // The casters header opens a dialog that fills with both casters' names.
        home.binding.linearCast.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(runner.runUntil(() -> AppRunner.text(dialog.getWindow().getDecorView()).contains("Leo Park"), 10000));
        assertTrue(AppRunner.text(dialog.getWindow().getDecorView()).contains("Ann Reyes"));
    }

    @Test
    public void latestAnimesHeaderOpensTheAnimesOfTheServer() throws Exception {
        ContentFragment home = openHome(runner);
        home.binding.sectionTitle.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(runner.runUntil(() -> AppRunner.text(dialog.getWindow().getDecorView()).contains("Sky Lanterns"), 10000));
        // "Night Runner", another title of the data file, must not appear in the animes list.
        assertFalse(AppRunner.text(dialog.getWindow().getDecorView()).contains("Night Runner"));
    }

    @Test
    public void logoutForgetsTheAccountAndRestartsAtTheSplash() throws Exception {
        ContentFragment home = openHome(runner);
        home.headerBinding.logoutButton.performClick();
        // follow returns the next activity, here the splash started by logout.
        Activity next = runner.follow(5000);
        assertTrue(String.valueOf(next), next instanceof SplashActivity);
        assertTrue(home.requireActivity().isFinishing());
        // Logout removes the saved token from the "Preferences" store.
        assertEquals(null, RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).getString("token", null));
    }

    @Test
    public void suggestATitleFromTheDrawerPostsIt() throws Exception {
        ContentFragment home = openHome(runner);
        assertTrue(runner.runUntil(() -> home.headerBinding.userName.getText().length() > 0, 10000));
        // The toolbar's button opens the drawer.
        AppRunner.find(home.binding.toolbar, ImageButton.class).performClick();
        // Robolectric draws nothing, so the drawer's slide is stepped here as a frame would.
        assertTrue(runner.runUntil(() -> {
            // computeScroll steps the drawer's slide once per poll until it reports open.
            home.binding.getRoot().computeScroll();
            return home.binding.getRoot().isDrawerOpen(GravityCompat.START);
        }, 5000));
        home.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_suggestions, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_post)).setText("Please add Winter Garden");
        dialog.findViewById(R.id.view_report).performClick();
        assertTrue(runner.runUntil(() -> !dialog.isShowing(), 10000));
        JsonObject report = runner.server.data().getAsJsonArray("reports").get(0).getAsJsonObject();
        assertTrue(report.toString(), report.toString().contains("Please add Winter Garden"));
        assertTrue(report.toString(), report.toString().contains("Demo User"));
    }

    /**
     * Scrolls first so the holder at that position gets bound, then waits up to 2 s for it; the
     * card's root view takes the tap.
     */
    static void tapCard(AppRunner runner, RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        runner.runUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 2000);
        ((MovieListAdapter.MovieViewHolder) list.findViewHolderForAdapterPosition(position)).binding.root.performClick();
    }

    @Test
    public void tappingARowItemOpensTheDetailsScreenOfItsType() throws Exception {
        ContentFragment home = openHome(runner);
        // The banner row lists the movies, then the serie, then the anime of the data file.
        tapCard(runner, home.binding.bannersList, 0);
        Activity details = runner.follow(5000);
        assertTrue(String.valueOf(details), details instanceof MovieDetailsActivity);
        // The details screen gets the tapped item as the MediaItem2 extra "movie".
        assertEquals("The Quiet Harbor", ((MediaItem2) details.getIntent().getParcelableExtra("movie")).getTitle());
        // After the first card, only the component of each started intent is checked.
        tapCard(runner, home.binding.bannersList, 3);
        assertEquals(SerieDetailsActivity.class.getName(), runner.nextStarted(5000).getComponent().getClassName());
        tapCard(runner, home.binding.bannersList, 4);
        Intent anime = runner.nextStarted(5000);
        assertEquals(AnimeDetailsActivity.class.getName(), anime.getComponent().getClassName());
        assertEquals("Sky Lanterns", ((MediaItem2) anime.getParcelableExtra("movie")).getName());
    }

    @Test
    public void continueWatchingRowShowsTheHistory() throws Exception {
        // The history entry's type "serie" makes a tap on it open the series screen, as checked
        // below.
        AnimeDetails entry = new AnimeDetails("11", "201", "", "Coastline", "https://media.example/video131.mp4", "A fishing town keeps its secrets.");
        entry.type = "serie";
        // An account with a profile, none picked yet: the row is the signed-in user's.
        JsonObject kids = new JsonObject();
        kids.addProperty("id", 5);
        kids.addProperty("name", "Kids");
        // The profile is added to the user's data before sign-in, so the account loads with it.
        runner.demo().getAsJsonArray("profiles").add(kids);
        // The insert runs on its own thread and is joined, so the entry is stored before home
        // reads the history.
        Thread insert = new Thread(() -> EasyPlexApp.appComponent.easyPlexDatabaseProvider.get().getDeviceDao().insertHistory(entry));
        insert.start();
        insert.join();
        ContentFragment home = openHome(runner);
        assertTrue(runner.runUntil(() -> home.continueWatchingAdapter.getItemCount() == 1, 5000));
        assertEquals(View.VISIBLE, home.binding.continueWatchingLayout.getVisibility());
        assertTrue(runner.runUntil(() -> "Demo User".equals(home.headerBinding.userName.getText().toString()), 10000));
        assertTrue(home.binding.continueWatchingTitle.getText().toString(), home.binding.continueWatchingTitle.getText().toString().endsWith("Demo User"));
        assertTrue(AppRunner.text(home.binding.continueWatchingRecycler).contains("Coastline"));
        ((app.ads3.ConstantsHolder.AdErrorTag) home.binding.continueWatchingRecycler.findViewHolderForAdapterPosition(0)).card.itemLayout.performClick();
        // A tap on the card's item layout opens series "11".
        Intent details = runner.nextStarted(5000);
        assertEquals(SerieDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("11", ((MediaItem2) details.getParcelableExtra("movie")).getId());
    }

    @Test
    public void featuredAndLiveTvHeadersListTheirTitles() throws Exception {
        ContentFragment home = openHome(runner);
        home.binding.detailsHeader.performClick();
        Dialog featured = ShadowDialog.getLatestDialog();
        assertTrue(runner.runUntil(() -> AppRunner.text(featured.getWindow().getDecorView()).contains("The Quiet Harbor"), 10000));
        featured.dismiss();
        home.binding.streamingHeader.performClick();
        Dialog live = ShadowDialog.getLatestDialog();
        // The channels of the server by name; a tap opens one, as the Live TV tab does.
        RecyclerView channels = live.findViewById(R.id.rv_movies_genres);
        // Polled because the dialog fills its channel list from the server.
        assertTrue(runner.runUntil(() -> AppRunner.text(channels).contains("City News") && AppRunner.text(channels).contains("Sports One"), 10000));
        // Position 1 is "Sports One"; its item layout takes the tap.
        channels.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.itemLayout).performClick();
        Intent channel = runner.nextStarted(5000);
        assertEquals(StreamingetailsActivity.class.getName(), channel.getComponent().getClassName());
        assertEquals("Sports One", ((MediaItem2) channel.getParcelableExtra("movie")).getName());
    }

    /** J20: a movie left in the player shows its resume bar on its card; the card's button removes it, the settings clear the rest. */
    @Test
    public void continueWatchingCardShowsTheResumeBarAndTheHistoryCanBeRemovedOrCleared() throws Exception {
        // The resume records are kept per device: this one has an id, as a device does.
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "device-1");
        // The player is reached through the details screen, before home is opened.
        runner.signIn();
        MovieDetailsActivity details = PlayerTest.openDetails(runner, 0);
        details.binding.playButton.performClick();
        PlayerTest.pick(runner, 0);
        // The player choice dialog appears after a server is picked; its easyplexPlayer row starts
        // the built-in player.
        assertTrue(runner.runUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer) != null, 5000));
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        ActivityController<EasyPlexMainPlayer> player = PlayerTest.follow(runner);
        // Playback must pass 500 ms so there is a position to resume.
        assertTrue(runner.runUntil(() -> player.get().player.getCurrentPosition() > 500, 10000));
        player.pause();
        // After the pause, the server's resume object gets a key for movie "1".
        assertTrue(runner.runUntil(() -> runner.server.data().getAsJsonObject("resume").has("1"), 5000));

        // Home opens only now, so it reads the history with the resume record already in place.
        ContentFragment home = openHome(runner);
        RecyclerView row = home.binding.continueWatchingRecycler;
        assertTrue(runner.runUntil(() -> home.continueWatchingAdapter.getItemCount() == 1 && row.findViewHolderForAdapterPosition(0) != null, 5000));
        ConstantsHolder.AdErrorTag card = (ConstantsHolder.AdErrorTag) row.findViewHolderForAdapterPosition(0);
        assertTrue(runner.runUntil(() -> card.binding.resumeLayout.isShown(), 5000));
        assertTrue(card.binding.resumeProgress.getProgress() > 0);
        // The card's action button opens a removal dialog naming the movie.
        card.card.actionButton.performClick();
        Dialog remove = ShadowDialog.getLatestDialog();
        assertTrue(AppRunner.text(remove.getWindow().getDecorView()).contains("The Quiet Harbor"));
        remove.findViewById(R.id.view_delete_from_history).performClick();
        assertTrue(runner.runUntil(() -> home.continueWatchingAdapter.getItemCount() == 0, 5000));
        assertFalse(AppRunner.inHistory(1));

        // This second entry is inserted while home is open, so the row has to follow history
        // changes live.
        AnimeDetails entry = new AnimeDetails("11", "201", "", "Coastline", "https://media.example/video131.mp4", "A fishing town keeps its secrets.");
        entry.type = "serie";
        Thread insert = new Thread(() -> EasyPlexApp.appComponent.easyPlexDatabaseProvider.get().getDeviceDao().insertHistory(entry));
        insert.start();
        insert.join();
        assertTrue(runner.runUntil(() -> home.continueWatchingAdapter.getItemCount() == 1, 5000));
        // Settings opens from the drawer menu while home stays behind, so its adapter can still be
        // watched.
        home.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_settings, 0);
        SettingsActivity settings = (SettingsActivity) runner.follow(5000);
        settings.binding.clearHistoryButton.performClick();
        // The clear button asks for confirmation in a dialog whose delete row does the clearing.
        ShadowDialog.getLatestDialog().findViewById(R.id.view_delete_from_history).performClick();
        assertTrue(runner.runUntil(() -> home.continueWatchingAdapter.getItemCount() == 0, 5000));
        assertFalse(AppRunner.inHistory(11));
    }

    /**
     * Waits up to 5 s for the holder at that position and casts it to the episode row type, whose
     * binding holds itemLayout and titleText.
     */
    static AdPresenter.AdPresenterCallback row(AppRunner runner, RecyclerView list, int position) throws Exception {
        assertTrue(runner.runUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 5000));
        return (AdPresenter.AdPresenterCallback) list.findViewHolderForAdapterPosition(position);
    }

    /**
     * J09, J12, J15: a latest episode plays through its link list (on the Cast device while one is
     * connected, else through the player sheet, which opens VLC), its name opens its serie and a
     * long press its screen; in the "Latest episodes" dialog one without servers says so.
     */
    @Test
    public void aLatestEpisodePlaysThroughItsLinksAndOpensItsSerieAndItsScreen() throws Exception {
        // Set in the server settings before the app starts; with it, picking a server leads to the
        // player sheet with its VLC row.
        runner.server.data().getAsJsonObject("settings").addProperty("player_chooser", 1);
        // Empties the videos of the first episode of series "11"'s first season; the test relies
        // on it being position 1 in the "Latest episodes" dialog, which then reports no stream.
        DetailsTest.json(runner, "11").getAsJsonArray("seasons").get(0).getAsJsonObject().getAsJsonArray("episodes")
                .get(0).getAsJsonObject().add("videos", new JsonArray());
        ContentFragment home = openHome(runner);
        RecyclerView list = home.binding.recyclerEpisodes;
        assertTrue(runner.runUntil(() -> home.episodesAdapter.getItemCount() == 2, 10000));
        assertEquals("Return", home.episodesAdapter.episodes.get(0).getName());
        row(runner, list, 0).binding.itemLayout.performClick();
        // DetailsTest.pick chooses "Server 1" from the episode's link list.
        DetailsTest.pick(runner, "Server 1");
        assertTrue(runner.runUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.vlc) != null, 5000));
        ShadowDialog.getLatestDialog().findViewById(R.id.vlc).performClick();
        Intent vlc = runner.nextStarted(5000);
        assertEquals("org.videolan.vlc", vlc.getPackage());
        // The VLC intent targets the org.videolan.vlc package, with the link's full URL on the
        // fake server as its data.
        assertEquals(runner.server.url() + "/media/video133.mp4", vlc.getDataString());

        // With a Cast session connected, the same tap sends the link to the device's
        // RemoteMediaClient instead of the player sheet.
        SessionManager sessions = CastContext.getSharedInstance(home.requireActivity()).getSessionManager();
        sessions.startSession(new Intent());
        try {
            row(runner, list, 0).binding.itemLayout.performClick();
            DetailsTest.pick(runner, "Server 1");
            RemoteMediaClient device = sessions.getCurrentCastSession().getRemoteMediaClient();
            assertTrue(runner.runUntil(() -> device.getCurrentItem() != null, 5000));
            assertEquals(runner.server.url() + "/media/video133.mp4", device.getCurrentItem().getMedia().getContentId());
        } finally {
            // Ends the session even if an assertion fails, so the later taps are not sent to the
            // device.
            sessions.endCurrentSession(true);
        }

        // A tap on the title text opens the series; a long press on the row opens the episode
        // screen.
        row(runner, list, 0).binding.titleText.performClick();
        Intent serie = runner.nextStarted(5000);
        assertEquals(SerieDetailsActivity.class.getName(), serie.getComponent().getClassName());
        assertEquals("11", ((MediaItem2) serie.getParcelableExtra("movie")).getId());
        row(runner, list, 0).binding.itemLayout.performLongClick();
        Intent episode = runner.nextStarted(5000);
        assertEquals(EpisodeDetailsActivity.class.getName(), episode.getComponent().getClassName());
        assertEquals("Return", ((MediaItem2) episode.getParcelableExtra("movie")).getName());

        home.binding.episodesHeader.performClick();
        RecyclerView all = ShadowDialog.getLatestDialog().findViewById(R.id.rv_movies_genres);
        assertTrue(runner.runUntil(() -> all.getAdapter() != null && all.getAdapter().getItemCount() == 2, 10000));
        // Position 1 in the dialog is the episode whose videos were emptied.
        row(runner, all, 1).binding.itemLayout.performClick();
        assertTrue(runner.runUntil(() -> AppRunner.text(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("No stream is available for this episode yet."), 5000));
    }

    /** J12: on a device with neither VLC nor a store app, the player sheet's VLC row opens nothing and the app goes on. */
    @Test
    public void theVlcRowWithoutVlcOrAStoreOpensNothing() throws Exception {
        runner.server.data().getAsJsonObject("settings").addProperty("player_chooser", 1);
        ContentFragment home = openHome(runner);
        assertTrue(runner.runUntil(() -> home.episodesAdapter.getItemCount() == 2, 10000));
        row(runner, home.binding.recyclerEpisodes, 0).binding.itemLayout.performClick();
        DetailsTest.pick(runner, "Server 1");
        assertTrue(runner.runUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.vlc) != null, 5000));
        // checkActivities(true) makes Robolectric throw ActivityNotFoundException for an intent
        // that no installed activity resolves, and nothing here provides VLC or a store, so the
        // app has to handle that and start nothing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ShadowDialog.getLatestDialog().findViewById(R.id.vlc).performClick();
        // nextStarted returns null when no activity starts within 1 s.
        assertNull(runner.nextStarted(1000));
    }
}
