/*
 * Opens each kind of details screen (movie, series, episode, anime, cast member and live channel)
 * with an Intent around the item built from the server's JSON. The tests then check the text
 * shown, the favourite toggle against the server user's record, the premium gate, the
 * source-picker dialogs, and the intents sent to the player, to external apps and to share.
 * Package-level static helpers (json, open, shows, pick, assertPlays, openSeriesLink) are also
 * called from other test classes. The private helpers next and sheetRow step through stacked
 * dialogs by waiting for the newest one that holds a given view. Several tests change
 * runner.server.data() before signing in or opening a screen, so the app receives the changed
 * settings, links and pages.
 */
package com.weltefen.am;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.weltefen.am.ui.animes.AnimeDetailsActivity;
import com.weltefen.am.ui.casts.CastDetailsActivity;
import com.weltefen.am.ui.moviedetails.MovieDetailsActivity;
import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;
import com.weltefen.am.ui.seriedetails.EpisodeDetailsActivity;
import com.weltefen.am.ui.seriedetails.SerieDetailsActivity;
import com.weltefen.am.ui.streaming.StreamingetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.adapters.CastAdapter;
import app.callbacks.ContentFragment;
import app.credits.CastItem;
import app.player.listeners.EpisodeLinksController;
import app.media.StreamItem;
import app.ui.list.RelatedsAdapter;
import media.MediaItem2;

/**
 * J07 movie, J08 series, J09 episode, J10 anime, J11 cast and J05 live channel details: each
 * screen opened after the app's start and sign-in, with the Intent its list's click listener
 * builds around the item as the server sent it.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailsTest {
    private AppRunner runner;

    @Before
    public void setUp() throws Exception {
        runner = new AppRunner();
    }

    /**
     * Scans only the top-level media array, comparing ids as strings, so episodes nested in
     * seasons are not found; a missing id throws an AssertionError that fails the test.
     */
    static JsonObject json(AppRunner runner, String id) {
        for (JsonElement e : runner.server.data().getAsJsonArray("media")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                // Returns the element from the server's own data, not a copy, so a caller's edits
                // (addProperty on a video or an episode) change what the server holds.
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no media " + id);
    }

    /** Opens the details screen with the item as the lists receive it from the server. */
    static <T extends Activity> T open(AppRunner runner, Class<T> screen, String id) {
        // The Gson round trip mirrors how the lists receive items; the item goes under the "movie"
        // extra given to every screen opened here.
        MediaItem2 item = new Gson().fromJson(json(runner, id), MediaItem2.class);
        return runner.launch(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("movie", item));
    }

    static boolean shows(AppRunner runner, View view, String text) throws InterruptedException {
        // Polls, for up to 10000, until some text under the view contains the wanted string; the
        // result tells the caller whether it appeared in time.
        return runner.runUntil(() -> AppRunner.text(view).contains(text), 10000);
    }

    /** Picks a row of the list dialog on top (the source pickers). */
    static void pick(AppRunner runner, String row) throws InterruptedException {
        // A one-element array, because a lambda can only capture effectively final locals; the
        // condition stores the ListView it finds there.
        ListView[] list = new ListView[1];
        assertTrue(runner.runUntil(() -> ShadowDialog.getLatestDialog() != null
                && (list[0] = AppRunner.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class)) != null, 5000));
        for (int i = 0; i < list[0].getAdapter().getCount(); i++) {
            // Matches a row by String.valueOf of its adapter item, such as "Server 1".
            if (row.equals(String.valueOf(list[0].getAdapter().getItem(i)))) {
                // Clicks through a freshly built row view, with the position passed as both
                // position and id.
                list[0].performItemClick(list[0].getAdapter().getView(i, null, list[0]), i, i);
                return;
            }
        }
        throw new AssertionError("no row " + row);
    }

    /** The player was started on the stream file (the server hands its media links out under its own address). */
    static void assertPlays(Intent player, String file) {
        assertNotNull("no player started", player);
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        // The stream arrives as a Serializable StreamItem under the media key extra; only the
        // URL's ending is checked, so the server's host and port don't matter.
        String link = ((StreamItem) player.getSerializableExtra("easyplex_media_key")).getVideoUrl();
        assertTrue(link, link.endsWith("/" + file));
    }
    @Test
    public void movieShowsItsDetailsAndAPremiumMovieAsksAFreeUserToGoPremium() throws Exception {
        runner.signIn();
        MovieDetailsActivity movie = open(runner, MovieDetailsActivity.class, "1");
        View screen = movie.getWindow().getDecorView();
        assertTrue(AppRunner.text(screen), shows(runner, screen, "The Quiet Harbor"));
        assertTrue(AppRunner.text(screen).contains("A lighthouse keeper finds a message in a bottle."));
        // The rating is checked as it appears in the screen's text.
        assertTrue(AppRunner.text(screen).contains("7.8"));

        movie = open(runner, MovieDetailsActivity.class, "3");
        assertTrue(shows(runner, movie.getWindow().getDecorView(), "Paper Moons"));
        movie.binding.playButton.performClick();
        // The latest dialog is read right after the click with no wait, so the premium notice must
        // be shown during the click.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(AppRunner.text(dialog.getWindow().getDecorView()).contains("This content is for premium members."));
        // No activity starts within 5000, so the player stays closed for a free user.
        assertNull(runner.nextStarted(5000));
    }

    @Test
    public void movieFavouriteShowsTheServerStateAndTogglesIt() throws Exception {
        JsonArray favorites = runner.server.data().getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonArray("favorites");
        // The movie's own JSON goes into the user's favourites before signIn, so the screen finds
        // it already favoured.
        favorites.add(json(runner, "1"));
        runner.signIn();
        MovieDetailsActivity movie = open(runner, MovieDetailsActivity.class, "1");
        // The button's drawable is compared by the resource id the shadow recorded, and polled
        // until the server's answer sets ic_in_favorite.
        assertTrue(runner.runUntil(() -> shadowOf(movie.binding.favoriteButton.getDrawable()).getCreatedFromResId()
                == R.drawable.ic_in_favorite, 10000));
        movie.binding.favoriteButton.performClick();
        // favorites is the server's live array, so its size changing to 0 shows that the server
        // processed the removal.
        assertTrue(runner.runUntil(() -> favorites.size() == 0, 5000));
        // Right after the removal, the icon is back to add_from_queue.
        assertEquals(R.drawable.add_from_queue, shadowOf(movie.binding.favoriteButton.getDrawable()).getCreatedFromResId());
        movie.binding.favoriteButton.performClick();
        assertTrue(runner.runUntil(() -> favorites.size() == 1, 5000));
    }

    @Test
    public void aMovieFavouriteTheServerRefusesTurnsTheButtonBackWithAMessage() throws Exception {
        runner.signIn();
        MovieDetailsActivity movie = open(runner, MovieDetailsActivity.class, "1");
        assertTrue(shows(runner, movie.getWindow().getDecorView(), "The Quiet Harbor"));
        // The server forgets the session: the add is refused.
        runner.server.reset();
        // Takes the toast count before the tap so that only a toast shown after it counts.
        int toasts = ShadowToast.shownToastCount();
        movie.binding.favoriteButton.performClick();
        assertTrue(runner.runUntil(() -> ShadowToast.shownToastCount() > toasts, 5000));
        // The refusal's message must contain the HTTP 401 status.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("401"));
        assertEquals(R.drawable.add_from_queue, shadowOf(movie.binding.favoriteButton.getDrawable()).getCreatedFromResId());
        assertFalse(movie.rewardShown);
        // The user record from runner.demo() keeps an empty favourites list, so nothing was stored
        // on the server.
        assertEquals(0, runner.demo().getAsJsonArray("favorites").size());
    }

    @Test
    public void seriesShowsItsDetailsThenThePurchaseCheckClosesIt() throws Exception {
        runner.signIn();
        SerieDetailsActivity serie = open(runner, SerieDetailsActivity.class, "11");
        View screen = serie.getWindow().getDecorView();
        assertTrue(AppRunner.text(screen), shows(runner, screen, "Coastline"));
        assertTrue(AppRunner.text(screen).contains("A fishing town keeps its secrets."));
        // The licence server refuses every purchase code, so the marker stays at "unverified" and
        // the screen closes itself once the related titles are in.
        assertTrue(runner.runUntil(serie::isFinishing, 10000));
        // Reads the "Preferences" file in mode 0 (private) with the default as fallback, so the
        // check passes both when the default was written and when the key is absent.
        assertEquals(prefs.PrefConstants.defaultValue(), RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0)
                .getString(prefs.PrefConstants.key(), prefs.PrefConstants.defaultValue()));
    }

    @Test
    public void episodePlaysItsStreamAndAPremiumEpisodeAsksToGoPremium() throws Exception {
        runner.signIn();
        // The episode is taken from inside the series' first season, since json() only sees
        // top-level items.
        JsonObject episode = json(runner, "11").getAsJsonArray("seasons").get(0).getAsJsonObject()
                .getAsJsonArray("episodes").get(0).getAsJsonObject();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EpisodeDetailsActivity.class)
                .putExtra("movie", new Gson().fromJson(episode, MediaItem2.class));
        EpisodeDetailsActivity screen = runner.launch(EpisodeDetailsActivity.class, intent);
        // Checked with no polling, so the title is expected as soon as the launch returns.
        assertTrue(AppRunner.text(screen.getWindow().getDecorView()).contains("Arrival"));
        screen.findViewById(R.id.playButton).performClick();
        assertPlays(runner.nextStarted(5000), "video131.mp4");

        // Sets the flag under the field name the server uses, on the live episode JSON, then
        // builds a fresh MediaItem2 from it.
        episode.addProperty("premuim", 1);
        // new Intent(intent) copies the first intent, and the "movie" extra is then replaced with
        // the premium episode.
        screen = runner.launch(EpisodeDetailsActivity.class, new Intent(intent)
                .putExtra("movie", new Gson().fromJson(episode, MediaItem2.class)));
        screen.findViewById(R.id.playButton).performClick();
        assertTrue(AppRunner.text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("This content is for premium members."));
        assertNull(runner.nextStarted(5000));
    }

    /** The screen of the position-th latest episode, with the player chooser on: each app row of its sheet opens its app with file. */
    private EpisodeDetailsActivity assertEpisodeSheetOpensTheApps(int position, String file) throws Exception {
        // The chooser setting is put in place before the home is opened, so the app receives it
        // with its settings.
        runner.server.data().getAsJsonObject("settings").addProperty("player_chooser", 1);
        ContentFragment home = HomeTest.openHome(runner);
        // A long click on the row at the given position opens that episode's screen, which follow
        // then returns.
        HomeTest.row(runner, home.binding.recyclerEpisodes, position).binding.itemLayout.performLongClick();
        EpisodeDetailsActivity screen = (EpisodeDetailsActivity) runner.follow(5000);
        // Each pair is a sheet row's view id and the package that row must send its intent to.
        Object[][] rows = {{R.id.vlc, "org.videolan.vlc"}, {R.id.mxPlayer, "com.mxtech.videoplayer.ad"}, {R.id.webCast, "com.instantbits.cast.webvideo"}};
        for (Object[] row : rows) {
            // Each pass opens the sheet again with a fresh play tap before looking for its row.
            screen.findViewById(R.id.playButton).performClick();
            // The sheet appears asynchronously, so the test waits until the latest dialog holds
            // the row's view.
            assertTrue(runner.runUntil(() -> ShadowDialog.getLatestDialog().findViewById((Integer) row[0]) != null, 10000));
            ShadowDialog.getLatestDialog().findViewById((Integer) row[0]).performClick();
            assertOpens(runner.nextStarted(5000), (String) row[1], file);
        }
        return screen;
    }

    /** J09 from the home's latest episodes: with the player chooser on, each app row of a host-page episode's player sheet opens its app. */
    @Test
    public void episodeScreenFromTheLatestEpisodesOpensTheSheetRowsApps() throws Exception {
        // The second season's first episode has its first video server rewritten to a host page
        // that the app must resolve.
        JsonObject server = json(runner, "11").getAsJsonArray("seasons").get(1).getAsJsonObject().getAsJsonArray("episodes")
                .get(0).getAsJsonObject().getAsJsonArray("videos").get(0).getAsJsonObject();
        server.addProperty("link", "https://media.example/night-runner.html");
        server.addProperty("supported_hosts", 1);
        // Position 0 of the latest episodes is that host-page episode, and video3.mp4 is the file
        // its page yields.
        assertEpisodeSheetOpensTheApps(0, "video3.mp4");
    }

    /** J09, J12: asked to choose a player, a direct-link episode's sheet hands its link to the apps and the app's player, and closes. */
    @Test
    public void aDirectLinkEpisodeScreenOffersThePlayerSheet() throws Exception {
        // Position 1 is the direct-link episode, so every row must hand on video131.mp4.
        EpisodeDetailsActivity screen = assertEpisodeSheetOpensTheApps(1, "video131.mp4");
        screen.findViewById(R.id.playButton).performClick();
        // The in-app player row starts the app's own player on the same file.
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        assertPlays(runner.nextStarted(5000), "video131.mp4");
        screen.findViewById(R.id.playButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_close).performClick();
        // The sheet's close button dismisses it without starting anything.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void animeListsItsSeasonEpisodesAndPlaysOne() throws Exception {
        runner.signIn();
        AnimeDetailsActivity anime = open(runner, AnimeDetailsActivity.class, "12");
        View screen = anime.getWindow().getDecorView();
        assertTrue(AppRunner.text(screen), shows(runner, screen, "Updraft"));
        assertTrue(AppRunner.text(screen).contains("Sky Lanterns"));
        assertTrue(AppRunner.text(screen).contains("Season 1"));
        assertTrue(AppRunner.text(screen).contains("First Light"));
        RecyclerView episodes = anime.binding.recyclerViewEpisodes;
        ((EpisodeLinksController.EpisodeLinksHandler) episodes.findViewHolderForAdapterPosition(0)).binding.itemLayout.performClick();
        pick(runner, "Server 1");
        assertPlays(runner.nextStarted(5000), "video151.mp4");
    }

    @Test
    public void castMemberShowsAndOpensTheirTwitterAccount() throws Exception {
        runner.signIn();
        // The first caster in the server data is turned into a CastItem and passed under the
        // "cast" extra.
        CastItem cast = new Gson().fromJson(runner.server.data().getAsJsonArray("casters").get(0), CastItem.class);
        CastDetailsActivity screen = runner.launch(CastDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CastDetailsActivity.class).putExtra("cast", cast));
        assertEquals("Ann Reyes", screen.binding.castName.getText().toString());
        // The button works once the media database has answered with the person's ids.
        Intent[] opened = new Intent[1];
        // The button is tapped again on every poll until an activity starts; taps made before the
        // ids arrive start nothing, and the first intent started is kept.
        assertTrue(runner.runUntil(() -> {
            screen.binding.twitterButton.performClick();
            return (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null;
        }, 10000));
        assertEquals(Intent.ACTION_VIEW, opened[0].getAction());
        // The button must open the account as a plain ACTION_VIEW link.
        assertEquals("https://twitter.com/annreyes", opened[0].getDataString());
    }

    @Test
    public void liveChannelShowsPlaysAndBecomesAFavourite() throws Exception {
        runner.signIn();
        StreamingetailsActivity channel = open(runner, StreamingetailsActivity.class, "61");
        View screen = channel.getWindow().getDecorView();
        assertTrue(AppRunner.text(screen), shows(runner, screen, "City News"));
        assertTrue(AppRunner.text(screen).contains("Local news around the clock."));
        channel.binding.favoriteButton.performClick();
        // The live server array, read after the tap, so its size shows the server's change.
        JsonArray favorites = runner.server.data().getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonArray("favorites");
        assertTrue(runner.runUntil(() -> favorites.size() == 1, 5000));
        // The stored entry is channel 61.
        assertEquals("61", favorites.get(0).getAsJsonObject().get("id").getAsString());
        channel.binding.playButton.performClick();
        assertPlays(runner.nextStarted(5000), "video61.mp4");
        // Starting playback leaves the channel screen open.
        assertFalse(channel.isFinishing());
    }

    /**
     * Opens the series screen from a shared link, as the system resolves it: behind its purchase
     * and isTv checks, which this test sets itself (the licence server refuses every code).
     */
    static SerieDetailsActivity openSeriesLink(AppRunner runner, String id) {
        // The purchase marker is written before the screen is built, so it is present while the
        // screen is created.
        AppRunner.preferences().edit().putString(prefs.PrefConstants.key(), "confirmed").commit();
        // An ACTION_VIEW intent in the BROWSABLE category, like a link tapped in a browser; the
        // last path segment is the series id.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://share.example/series/" + id)).addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolves the link through the manifest's intent filters, as the system would.
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        // Fails with the link in the message when no activity's filter matches it.
        assertNotNull("nothing opens " + link.getData(), target);
        assertEquals(SerieDetailsActivity.class.getName(), target.activityInfo.name);
        ActivityController<SerieDetailsActivity> controller = Robolectric.buildActivity(SerieDetailsActivity.class,
                link.setClassName(target.activityInfo.packageName, target.activityInfo.name));
        // Set before setup() so onCreate sees the flag, as in the cast test.
        controller.get().isTv = true;
        // Records the screen as the runner's current activity so that the runner's helpers act on
        // it.
        runner.current = controller.setup().visible().get();
        return controller.get();
    }

    @Test
    public void movieListsItsCastAndRelatedTitlesPlaysItsTrailerAndTakesAReport() throws Exception {
        runner.signIn();
        MovieDetailsActivity movie = open(runner, MovieDetailsActivity.class, "1");
        View screen = movie.getWindow().getDecorView();
        assertTrue(AppRunner.text(screen), shows(runner, screen, "Ann Reyes"));
        assertTrue(AppRunner.text(screen), shows(runner, screen, "Night Runner"));
        // A cast member opens the cast screen, a related title its own details screen.
        RecyclerView cast = movie.findViewById(R.id.castRecyclerView);
        ((CastAdapter.CastViewHolder) cast.findViewHolderForAdapterPosition(0)).binding.itemLayout.performClick();
        // The cast member's screen receives the CastItem as a Parcelable under "cast".
        Intent opened = runner.nextStarted(5000);
        assertEquals(CastDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Ann Reyes", ((CastItem) opened.getParcelableExtra("cast")).getName());
        RecyclerView related = movie.findViewById(R.id.relatedList);
        ((RelatedsAdapter.RelatedViewHolder) related.findViewHolderForAdapterPosition(0)).binding.playButton.performClick();
        opened = runner.nextStarted(5000);
        assertEquals(MovieDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("2", ((MediaItem2) opened.getParcelableExtra("movie")).getId());
        // The trailer plays on the trailer screen.
        movie.findViewById(R.id.trailerButton).performClick();
        opened = runner.nextStarted(5000);
        assertEquals("com.weltefen.am.ui.trailer.TrailerPreviewActivity", opened.getComponent().getClassName());
        // The trailer screen gets the trailer's link under the "link" extra.
        assertEquals("https://www.youtube.com/watch?v=harbor101", opened.getStringExtra("link"));
        // A report reaches the server; its sheet closes with a notice once it is in.
        movie.findViewById(R.id.reportButton).performClick();
        // The report sheet is read at once as the latest dialog, right after the tap.
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.et_post)).setText("No sound after ten minutes.");
        sheet.findViewById(R.id.view_report).performClick();
        // The sheet closes only once the server has accepted the report, so its closing is polled.
        assertTrue(runner.runUntil(() -> !sheet.isShowing(), 10000));
        JsonArray reports = runner.server.data().getAsJsonArray("reports");
        assertEquals(1, reports.size());
        // The report's title is the movie's id "1", not its name.
        assertEquals("1", reports.get(0).getAsJsonObject().get("title").getAsString());
        assertEquals("No sound after ten minutes.", reports.get(0).getAsJsonObject().get("message").getAsString());
        // The notice is the report_sent string resource, compared as the latest toast.
        assertEquals(movie.getString(R.string.report_sent), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void seriesOpensFromItsLinkWithYearCastAndSeasonsAndPlaysAnEpisodeIntoTheHistory() throws Exception {
        // The second season's episode plays from a host page: the link found on it is no HLS stream.
        JsonObject video = json(runner, "11").getAsJsonArray("seasons").get(1)
                .getAsJsonObject().getAsJsonArray("episodes").get(0).getAsJsonObject().getAsJsonArray("videos").get(0).getAsJsonObject();
        video.addProperty("link", "https://media.example/return.html");
        video.addProperty("supported_hosts", 1);
        // Registers the host page's HTML under its file name in the server's pages, with a single
        // mp4 source for the app to find.
        runner.server.data().getAsJsonObject("pages").addProperty("return.html",
                "<html><body><video controls><source src=\"https://media.example/video133.mp4\" type=\"video/mp4\"></video></body></html>");
        runner.signIn();
        SerieDetailsActivity serie = openSeriesLink(runner, "11");
        View screen = serie.getWindow().getDecorView();
        assertTrue(AppRunner.text(screen), shows(runner, screen, "Leo Park"));
        assertTrue(AppRunner.text(screen).contains("Coastline"));
        // The year is shown as exactly "2024".
        assertEquals("2024", serie.binding.yearText.getText().toString());
        // The season spinner lists the chosen season's episodes on the screen.
        assertTrue(AppRunner.text(screen), shows(runner, screen, "Low Tide"));
        ((SmartMaterialSpinner<?>) serie.findViewById(R.id.seasonsSpinner)).setSelection(1);
        assertTrue(AppRunner.text(screen), shows(runner, screen, "Return"));
        // The first season's episode is gone, so the list was replaced rather than added to.
        assertFalse(AppRunner.text(screen).contains("Low Tide"));
        // The tap on the second season's first episode goes through the host page registered
        // above.
        serie.binding.episodesRecycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(runner.runUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer) != null, 10000));
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        Intent started = runner.nextStarted(10000);
        assertPlays(started, "video133.mp4");
        // The StreamItem handed to the player carries id 0.
        assertEquals(0, ((StreamItem) started.getSerializableExtra("easyplex_media_key")).id);
        // The episode started is kept in the history that the continue-watching row reads.
        assertTrue(runner.runUntil(() -> AppRunner.inHistory(11), 5000));
        // The add button's share hands on the link that opens this screen; its favourite keeps the series.
        serie.addFab.performClick();
        // Share is tapped after the add button, and the started intent must be an ACTION_SEND.
        serie.shareFab.performClick();
        Intent shared = runner.nextStarted(5000);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        // endsWith allows text before the link, which must be the one that opens this screen.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT), shared.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://share.example/series/11"));
        serie.favoriteFab.performClick();
        JsonArray favorites = runner.demo().getAsJsonArray("favorites");
        // The series favourite goes to runner.demo()'s favourites, polled until one entry is
        // there.
        assertTrue(runner.runUntil(() -> favorites.size() == 1, 5000));
        assertEquals("11", favorites.get(0).getAsJsonObject().get("id").getAsString());
        // None of these actions closes the series screen.
        assertFalse(serie.isFinishing());
    }

    /** The dialog shown after before, once it holds the view id. */
    private Dialog next(Dialog before, int id) throws InterruptedException {
        // Waits until the latest dialog is a different object from before and holds the view; if
        // the same dialog object were reused, this would time out after 10000.
        assertTrue(runner.runUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().findViewById(id) != null, 10000));
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the series screen's first episode, row pick of the server or quality list it shows (none: -1), then the sheet's row; what that starts. */
    private Intent sheetRow(SerieDetailsActivity serie, int pick, int row) throws InterruptedException {
        // The dialog on top before the tap is kept so the dialog that the tap opens can be told
        // apart from it.
        Dialog before = ShadowDialog.getLatestDialog();
        serie.binding.episodesRecycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        // A pick of -1 skips the server or quality list and goes straight to the sheet.
        if (pick >= 0) {
            RecyclerView list = next(before, R.id.recyclerView).findViewById(R.id.recyclerView);
            // The row at pick may not be laid out yet, so the test waits for its view holder.
            assertTrue(runner.runUntil(() -> list.findViewHolderForAdapterPosition(pick) != null, 5000));
            // before moves on to the list dialog, so that the next wait looks for the sheet that
            // opens after it.
            before = ShadowDialog.getLatestDialog();
            list.findViewHolderForAdapterPosition(pick).itemView.performClick();
        }
        next(before, row).findViewById(row).performClick();
        // Returns the intent started by the sheet's row within 5000, or null if none started.
        return runner.nextStarted(5000);
    }

    private void assertOpens(Intent external, String app, String file) {
        // Both the target package and the exact data URL must match; the URL is the server's
        // address plus /media/ and the file.
        assertEquals(app, external.getPackage());
        assertEquals(runner.server.url() + "/media/" + file, external.getDataString());
    }

    /** The series screen with its second season's episode on a host page, its first season shown. */
    private SerieDetailsActivity seriesWithAHostPage() throws Exception {
        // The second season's first episode gets a host-page link, as in the latest-episodes test.
        JsonObject video = json(runner, "11").getAsJsonArray("seasons").get(1).getAsJsonObject().getAsJsonArray("episodes").get(0)
                .getAsJsonObject().getAsJsonArray("videos").get(0).getAsJsonObject();
        video.addProperty("link", "https://media.example/night-runner.html");
        video.addProperty("supported_hosts", 1);
        runner.signIn();
        SerieDetailsActivity serie = openSeriesLink(runner, "11");
        // The first season's episode showing means the screen has loaded its seasons.
        assertTrue(shows(runner, serie.getWindow().getDecorView(), "Arrival"));
        return serie;
    }

    private void secondSeason(SerieDetailsActivity serie) throws InterruptedException {
        ((SmartMaterialSpinner<?>) serie.findViewById(R.id.seasonsSpinner)).setSelection(1);
        // Waits for the second season's episode to show after the selection.
        assertTrue(shows(runner, serie.getWindow().getDecorView(), "Return"));
    }

    /** J08: the series screen's player sheet opens its rows' apps, for a direct link, a host page and a quality picked from a host page. */
    @Test
    public void seriesEpisodeSheetsOpenTheRowsApps() throws Exception {
        // external_player is turned on in the server's settings before the screen is opened.
        runner.server.data().getAsJsonObject("settings").addProperty("external_player", 1);
        SerieDetailsActivity serie = seriesWithAHostPage();
        // The first season's direct link goes to both rows unchanged as video131.mp4.
        assertOpens(sheetRow(serie, -1, R.id.vlc), "org.videolan.vlc", "video131.mp4");
        assertOpens(sheetRow(serie, -1, R.id.webCast), "com.instantbits.cast.webvideo", "video131.mp4");
        secondSeason(serie);
        // In the second season, before its page is replaced, the host page yields video3.mp4.
        assertOpens(sheetRow(serie, -1, R.id.vlc), "org.videolan.vlc", "video3.mp4");
        assertOpens(sheetRow(serie, -1, R.id.mxPlayer), "com.mxtech.videoplayer.ad", "video3.mp4");
        // Replaces the page with two videos of sizes 360 and 720, so the quality list has two
        // rows.
        runner.server.data().getAsJsonObject("pages").addProperty("night-runner.html", "<html><body>"
                + "<video src=\"https://media.example/video3.mp4\" size=\"360\"></video>"
                + "<video src=\"https://media.example/video5.mp4\" size=\"720\"></video></body></html>");
        // Picking row 1, the 720 entry, sends video5.mp4 rather than the 360 video3.mp4.
        assertOpens(sheetRow(serie, 1, R.id.vlc), "org.videolan.vlc", "video5.mp4");
        assertOpens(sheetRow(serie, 1, R.id.webCast), "com.instantbits.cast.webvideo", "video5.mp4");
    }

    /** J08 with the server list on: the sheet after a direct server and after a host page's server opens its rows' apps. */
    @Test
    public void seriesServerListSheetsOpenTheRowsApps() throws Exception {
        JsonObject settings = runner.server.data().getAsJsonObject("settings");
        // display_mode 1 together with the chooser makes the first episode tap show a server list
        // before the sheet, hence a pick of 0.
        settings.addProperty("display_mode", 1);
        settings.addProperty("player_chooser", 1);
        settings.addProperty("external_player", 1);
        SerieDetailsActivity serie = seriesWithAHostPage();
        // Row 0 of the server list is the direct server, so the sheet hands on video131.mp4.
        assertOpens(sheetRow(serie, 0, R.id.webCast), "com.instantbits.cast.webvideo", "video131.mp4");
        secondSeason(serie);
        // After the host page's server is picked, the sheet's rows hand on the file found on that
        // page.
        assertOpens(sheetRow(serie, 0, R.id.vlc), "org.videolan.vlc", "video3.mp4");
        assertOpens(sheetRow(serie, 0, R.id.webCast), "com.instantbits.cast.webvideo", "video3.mp4");
    }

    /** J05: with the player chooser on, the channel's sheet opens MX Player and Web Video Caster on their rows. */
    @Test
    public void liveChannelSheetOpensTheRowsApps() throws Exception {
        runner.server.data().getAsJsonObject("settings").addProperty("player_chooser", 1);
        runner.signIn();
        StreamingetailsActivity channel = open(runner, StreamingetailsActivity.class, "61");
        assertTrue(shows(runner, channel.getWindow().getDecorView(), "City News"));
        // Each pair is a sheet row id and the package its intent must target.
        Object[][] rows = {{R.id.mxPlayer, "com.mxtech.videoplayer.ad"}, {R.id.webCast, "com.instantbits.cast.webvideo"}};
        for (Object[] row : rows) {
            // The dialog on top before each play tap is kept, so next waits for the new sheet.
            Dialog before = ShadowDialog.getLatestDialog();
            channel.binding.playButton.performClick();
            next(before, (Integer) row[0]).findViewById((Integer) row[0]).performClick();
            assertOpens(runner.nextStarted(5000), (String) row[1], "video61.mp4");
        }
    }

    @Test
    public void liveChannelSharesItsName() throws Exception {
        runner.signIn();
        StreamingetailsActivity channel = open(runner, StreamingetailsActivity.class, "61");
        assertTrue(shows(runner, channel.getWindow().getDecorView(), "City News"));
        channel.findViewById(R.id.shareButton).performClick();
        Intent share = runner.nextStarted(5000);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text must contain the channel name in quotes followed by the app's name
        // phrase.
        assertTrue(text, text.contains("'City News' on Movies and TV"));
    }

    @Test
    public void theCastersDialogOpensACastersFilmographyAndItsTitle() throws Exception {
        app.callbacks.ContentFragment home = HomeTest.openHome(runner);
        // This click shows the casters dialog, whose list is the rv_movies_genres RecyclerView.
        home.binding.linearCast.performClick();
        RecyclerView casters = ShadowDialog.getLatestDialog().findViewById(R.id.rv_movies_genres);
        // The list fills asynchronously, so the test waits for an adapter with at least one item.
        assertTrue(runner.runUntil(() -> casters.getAdapter() != null && casters.getAdapter().getItemCount() > 0, 10000));
        ((app.casts.PopularCastersAdapter.PopularCasterHolder) casters.findViewHolderForAdapterPosition(0)).rootLayout.performClick();
        // Follows the cast screen started by the tap on the first caster.
        CastDetailsActivity cast = (CastDetailsActivity) runner.follow(5000);
        assertEquals("Ann Reyes", cast.binding.castName.getText().toString());
        RecyclerView films = cast.binding.filmographyList;
        // Waits for exactly two filmography entries and for the first one to be laid out before
        // clicking it.
        assertTrue(runner.runUntil(() -> films.getAdapter().getItemCount() == 2 && films.findViewHolderForAdapterPosition(0) != null, 10000));
        assertTrue(AppRunner.text(films), AppRunner.text(films).contains("Paper Moons"));
        ((app.casts.FilmographieAdapter.FilmographieHolder) films.findViewHolderForAdapterPosition(0)).binding.card.performClick();
        Intent details = runner.nextStarted(5000);
        assertEquals(MovieDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("The Quiet Harbor", ((MediaItem2) details.getParcelableExtra("movie")).getTitle());
    }
}
