/*
 * Plays titles from the server's media list through the path a user takes: details screen, server
 * list dialog, player sheet, then EasyPlexMainPlayer, and checks the player's current media item
 * (its URI, subtitle configurations, ads configuration) and playback state. The static helpers
 * openDetails, pick, play and follow are that path in steps and take the runner as a parameter.
 * Each test shapes its case by editing the server's JSON (clips, pages, subtitles, settings,
 * users) before signing in, and reads back what the server recorded (streamed files, requests,
 * resume positions) under the server's lock. holdServer takes that lock on another thread to make
 * the server answer nothing for a while.
 */
package com.weltefen.am;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.weltefen.am.ui.animes.AnimeDetailsActivity;
import com.weltefen.am.ui.moviedetails.MovieDetailsActivity;
import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;

import app.ads2.RecommendationsHost;
import app.player.listeners.EpisodeLinksController;
import media.MediaItem2;
import playback.MoviePlayerState;

/** J12 (server pick and host-page links), J13 (the main player) and J14 (subtitles), from a movie's details screen. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    /**
     * A new runner is built before each test by setUp, so each test starts from its own runner.
     */
    private AppRunner runner;

    @Before
    public void setUp() throws Exception {
        runner = new AppRunner();
    }

    /** Opens a title's details screen with the Intent the lists' click listeners build, once its details are shown. */
    static MovieDetailsActivity openDetails(AppRunner runner, int index) throws Exception {
        // The title is built from the server's JSON with Gson, as the lists' listeners pass it, so
        // index selects an entry of the "media" array.
        MediaItem2 movie = new Gson().fromJson(runner.server.data().getAsJsonArray("media").get(index), MediaItem2.class);
        MovieDetailsActivity details = runner.launch(MovieDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("movie", movie));
        // A non-empty title text shows that the details have loaded, so callers can tap play right
        // away.
        assertTrue(runner.runUntil(() -> details.binding.textMovieTitle.getText().length() > 0, 10000));
        return details;
    }

    /** Picks row `row` of the list dialog shown last. */
    static void pick(AppRunner runner, int row) throws Exception {
        // Waits up to 5 s for the last dialog to be an AlertDialog, since the list dialog opens
        // after a server answer.
        assertTrue(runner.runUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, 5000));
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // getChildAt counts only the row views on screen, so row must be one of those; row is
        // passed as both position and id.
        list.performItemClick(list.getChildAt(row), row, row);
    }

    /** Plays the title: the play button, the server of the list, the built-in player of the player sheet. */
    static EasyPlexMainPlayer play(AppRunner runner, MovieDetailsActivity details) throws Exception {
        details.binding.playButton.performClick();
        pick(runner, 0);
        // The player sheet is the dialog holding the easyplexPlayer button; the wait covers the
        // time the link takes to load.
        assertTrue(runner.runUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer) != null, 10000));
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        return follow(runner).get();
    }

    /** Launches the player the current screen started, keeping its controller (to pause it). */
    static ActivityController<EasyPlexMainPlayer> follow(AppRunner runner) throws Exception {
        Intent next = runner.nextStarted(5000);
        assertNotNull(next);
        assertEquals(EasyPlexMainPlayer.class.getName(), next.getComponent().getClassName());
        // setup() then visible() attaches the window, so isShown() checks on the player's views
        // can succeed.
        ActivityController<EasyPlexMainPlayer> controller = Robolectric.buildActivity(EasyPlexMainPlayer.class, next).setup().visible();
        // The player is built outside runner.launch, so the runner's current field is set by hand.
        runner.current = controller.get();
        return controller;
    }

    private static Uri playing(EasyPlexMainPlayer player) {
        // Reads the URI of the player's current media item, which is the stream actually given to
        // the player.
        return player.player.getCurrentMediaItem().localConfiguration.uri;
    }

    private JsonArray streamed() {
        // deepCopy returns a snapshot, so callers walk it while the server keeps appending.
        synchronized (runner.server) { // the server notes requests under its lock
            return runner.server.data().getAsJsonArray("streamed").deepCopy();
        }
    }

    /** What was streamed from the host page on, each once: a request of the test before may still come in first. */
    private String streamedFromThePage() {
        java.util.List<String> names = new java.util.ArrayList<>();
        streamed().forEach(name -> names.add(name.getAsString()));
        // Keeps the names from the first "night-runner.html" on, each once: ["video1.mp4",
        // "night-runner.html", "video3.mp4", "video3.mp4"] gives "[night-runner.html,
        // video3.mp4]"; if the page was never streamed, indexOf gives -1 and subList throws.
        return names.subList(names.indexOf("night-runner.html"), names.size()).stream().distinct().collect(java.util.stream.Collectors.toList()).toString();
    }

    @Test
    public void playButtonPlaysTheChosenServerToTheEndAndSendsTheResumePosition() throws Exception {
        runner.signIn();
        MovieDetailsActivity details = openDetails(runner, 0);
        details.binding.playButton.performClick();
        pick(runner, 0);
        // The first list row is the movie's first server; its player sheet then offers the
        // built-in player.
        assertTrue(runner.runUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer) != null, 5000));
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        ActivityController<EasyPlexMainPlayer> controller = follow(runner);
        EasyPlexMainPlayer player = controller.get();
        assertEquals("The Quiet Harbor", player.binding.statusText.getText().toString());
        // The first title's stream is video1.mp4 under the test server's /media path.
        assertEquals(runner.server.url() + "/media/video1.mp4", playing(player).toString());
        // The clip must play to STATE_ENDED within 10 s with no player error and the error view
        // gone.
        assertTrue(runner.runUntil(() -> player.player.getPlaybackState() == Player.STATE_ENDED, 10000));
        assertNull(player.player.getPlayerError());
        assertEquals(View.GONE, player.binding.errorView.getVisibility());
        // JsonPrimitive equality compares the string value, so this finds the exact name among
        // those streamed.
        assertTrue(streamed().toString(), streamed().contains(new com.google.gson.JsonPrimitive("video1.mp4")));
        // Leaving the player sends where the user stopped, for the resume bar.
        controller.pause();
        // The resume record is keyed by the movie's id "1"; the wait covers the request sent on
        // pause.
        assertTrue(runner.runUntil(() -> runner.server.data().getAsJsonObject("resume").has("1"), 5000));
        JsonObject resume = runner.server.data().getAsJsonObject("resume").getAsJsonObject("1");
        assertEquals("1", resume.get("user_resume_id").getAsString());
        // The duration comes back as the string "2000".
        assertEquals("2000", resume.get("movieDuration").getAsString());
        // ... and keeps the movie in the Room history that the continue-watching row reads.
        assertTrue(runner.runUntil(() -> AppRunner.inHistory(1), 5000));
    }

    @Test
    public void aClipTheHostDoesNotHaveShowsThePlayerError() throws Exception {
        // Without the clip on the server, the stream request fails and the player must show its
        // error view and message.
        runner.server.data().getAsJsonObject("clips").remove("video1.mp4");
        runner.signIn();
        EasyPlexMainPlayer player = play(runner, openDetails(runner, 0));
        assertTrue(runner.runUntil(() -> player.binding.errorView.isShown(), 10000));
        assertNotNull(player.player.getPlayerError());
        assertTrue(AppRunner.visibleText(player.binding.getRoot()).toString().contains("This stream cannot be played."));
    }

    @Test
    public void aHostPageIsResolvedToItsSourceBeforeThePlayerStarts() throws Exception {
        runner.signIn();
        EasyPlexMainPlayer player = play(runner, openDetails(runner, 1));
        // The second title's server link is a host page; the player starts only with the source
        // the page names, video3.mp4.
        assertEquals(runner.server.url() + "/media/video3.mp4", playing(player).toString());
        assertTrue(runner.runUntil(() -> player.player.getPlaybackState() == Player.STATE_ENDED, 10000));
        // Only the page and then the clip are streamed from the page on.
        assertEquals("[night-runner.html, video3.mp4]", streamedFromThePage());
    }

    @Test
    public void aHostPageThatIsGoneLeavesTheUserOnTheDetailsWithAMessage() throws Exception {
        // With the page gone the link can't be resolved: the no-stream toast shows and follow
        // finds no screen within 500 ms.
        runner.server.data().getAsJsonObject("pages").remove("night-runner.html");
        runner.signIn();
        MovieDetailsActivity details = openDetails(runner, 1);
        details.binding.playButton.performClick();
        pick(runner, 0);
        String message = details.getString(R.string.about_no_stream_download);
        assertTrue(runner.runUntil(() -> message.equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertNull(runner.follow(500));
        assertEquals("[night-runner.html]", streamedFromThePage());
    }

    @Test
    public void subtitleSearchDownloadsTheZipAndPlaysTheSrtWithTheStream() throws Exception {
        runner.signIn();
        EasyPlexMainPlayer player = play(runner, openDetails(runner, 0));
        player.binding.searchSubtitlesButton.performClick();
        assertTrue(runner.runUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, 10000));
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The search offers one subtitle, labelled "en".
        assertEquals(1, list.getCount());
        assertEquals("en", list.getAdapter().getItem(0).toString());
        // The server is held for 6 s before the pick, so the subtitle archive arrives late; the 15
        // s wait below covers the hold.
        holdServer(6000);
        pick(runner, 0);
        assertTrue(runner.runUntil(() -> !player.player.getCurrentMediaItem().localConfiguration.subtitleConfigurations.isEmpty(), 15000));
        MediaItem.LocalConfiguration playing = player.player.getCurrentMediaItem().localConfiguration;
        assertEquals(runner.server.url() + "/media/video1.mp4", playing.uri.toString());
        // The subtitle configuration points at the extracted srt file, whose text must hold the
        // expected line.
        File srt = new File(playing.subtitleConfigurations.get(0).uri.getPath());
        assertEquals("1.srt", srt.getName());
        assertTrue(new String(Files.readAllBytes(srt.toPath()), StandardCharsets.UTF_8).contains("The harbor is quiet tonight."));
        // The player state names the picked subtitle, and the server must have streamed the zip
        // archive.
        assertEquals("en", ((MoviePlayerState) player.getPlayerState()).subtitleName.get());
        assertTrue(streamed().toString(), streamed().contains(new com.google.gson.JsonPrimitive("subs/harbor.en.zip")));
        assertTrue(runner.runUntil(() -> player.player.getPlaybackState() == Player.STATE_ENDED, 10000));
        assertFalse(player.binding.errorView.isShown());
    }

    /** J14 for an episode: the subtitle picked in the episode's search plays with it once its archive is in. */
    @Test
    public void anEpisodeSubtitleThatArrivesLatePlaysWithTheEpisode() throws Exception {
        // A copy of the first subtitle with imdb "5051" is added, so the episode's search finds
        // one while the original entry stays.
        JsonObject subtitle = runner.server.data().getAsJsonArray("subtitles").get(0).getAsJsonObject().deepCopy();
        subtitle.addProperty("imdb", "5051");
        runner.server.data().getAsJsonArray("subtitles").add(subtitle);
        runner.signIn();
        AnimeDetailsActivity anime = DetailsTest.open(runner, AnimeDetailsActivity.class, "12");
        assertTrue(DetailsTest.shows(runner, anime.getWindow().getDecorView(), "First Light"));
        ((EpisodeLinksController.EpisodeLinksHandler) anime.binding.recyclerViewEpisodes.findViewHolderForAdapterPosition(0)).binding.itemLayout.performClick();
        DetailsTest.pick(runner, "Server 1");
        EasyPlexMainPlayer player = follow(runner).get();
        // The server dialog is kept, so the wait below waits for a different AlertDialog, the
        // subtitle list.
        Dialog servers = ShadowDialog.getLatestDialog();
        player.binding.searchSubtitlesButton.performClick();
        assertTrue(runner.runUntil(() -> ShadowDialog.getLatestDialog() != servers && ShadowDialog.getLatestDialog() instanceof AlertDialog, 10000));
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("English", list.getAdapter().getItem(0).toString());
        holdServer(6000);
        pick(runner, 0);
        assertTrue(runner.runUntil(() -> !player.player.getCurrentMediaItem().localConfiguration.subtitleConfigurations.isEmpty(), 15000));
        File srt = new File(player.player.getCurrentMediaItem().localConfiguration.subtitleConfigurations.get(0).uri.getPath());
        assertTrue(new String(Files.readAllBytes(srt.toPath()), StandardCharsets.UTF_8).contains("The harbor is quiet tonight."));
    }

    @Test
    public void theAdPrerollRunsBeforeTheContentForUsersWithoutPremiumOnly() throws Exception {
        // With ima_ads_enabled on, a user without premium gets an ads configuration on the media
        // item.
        runner.server.data().getAsJsonObject("settings").addProperty("ima_ads_enabled", 1);
        runner.signIn();
        EasyPlexMainPlayer player = play(runner, openDetails(runner, 0));
        // The app's ad tag (saved at start) goes with the stream to the ads loader, which runs its ads first.
        assertEquals("https://ads.example/page", player.player.getCurrentMediaItem().localConfiguration.adsConfiguration.adTagUri.toString());
        assertNotNull(player.imaAdsLoader);
        assertTrue(runner.runUntil(() -> player.player.getPlaybackState() == Player.STATE_ENDED, 10000));
        // At the end no ad is playing and the content clip itself was streamed.
        assertFalse(((MoviePlayerState) player.getPlayerState()).adPlaying.get());
        assertTrue(streamed().contains(new com.google.gson.JsonPrimitive("video1.mp4")));

        JsonObject user = runner.server.data().getAsJsonArray("users").get(0).getAsJsonObject();
        // The user is made premium on the server and signed in again; the wait lets the earlier
        // player's auth manager see premium 1.
        user.addProperty("premuim", 1);
        user.addProperty("subscribed", 1);
        runner.signIn();
        assertTrue(runner.runUntil(() -> player.authManager.getUser().getPremium() == 1, 10000));
        EasyPlexMainPlayer premium = play(runner, openDetails(runner, 0));
        // The player of a premium user has no ads loader and plays straight to the end.
        assertNull(premium.imaAdsLoader);
        assertTrue(runner.runUntil(() -> premium.player.getPlaybackState() == Player.STATE_ENDED, 10000));
    }

    /** J13: the episodes panel of a movie lists the movies of its genre (not its series), and a tap plays one. */
    @Test
    public void theEpisodesPanelOfAMovieListsTheMoviesOfItsGenreAndPlaysOne() throws Exception {
        // The media record with id "3" is edited before sign-in, so the app loads it with premuim
        // 0.
        DetailsTest.json(runner, "3").addProperty("premuim", 0);
        runner.signIn();
        EasyPlexMainPlayer player = play(runner, openDetails(runner, 0));
        player.binding.episodesButton.performClick();
        // Drama, the first genre, holds two movies and a series.
        assertTrue(runner.runUntil(() -> player.qualityController != null && player.qualityController.getCurrentList() != null
                && player.qualityController.getCurrentList().size() == 2, 10000));
        java.util.List<String> titles = new java.util.ArrayList<>();
        player.qualityController.getCurrentList().forEach(item -> titles.add(item.getTitle()));
        assertEquals("[The Quiet Harbor, Paper Moons]", titles.toString());
        RecyclerView list = player.binding.qualityList;
        // The view holder at position 1 exists only once the list has bound it, hence the wait
        // before the tap.
        assertTrue(runner.runUntil(() -> list.findViewHolderForAdapterPosition(1) != null, 5000));
        ((RecommendationsHost.NotificationHandler) list.findViewHolderForAdapterPosition(1)).binding.rootLayout.performClick();
        // Tapping the second row, "Paper Moons", makes the same player switch to video5.mp4 with
        // no error shown.
        assertTrue(runner.runUntil(() -> playing(player).toString().endsWith("/media/video5.mp4"), 5000));
        assertFalse(player.binding.errorView.isShown());
    }

    /** A slow network: the server answers nothing for millis (longer than the 5 s that the subtitle toast names). */
    private void holdServer(long millis) throws InterruptedException {
        // The latch makes holdServer return only once the thread holds the server's lock, so the
        // next step always meets a blocked server.
        CountDownLatch held = new CountDownLatch(1);
        new Thread(() -> {
            synchronized (runner.server) {
                held.countDown();
                try {
                    // The lock is released after millis; an interrupt just ends the hold early.
                    Thread.sleep(millis);
                } catch (InterruptedException ignored) {
                }
            }
        }).start();
        held.await();
    }

    /** Whether a request to route (its start) came in after the first `from` requests. */
    private boolean requested(int from, String route) {
        // The server appends requests under its lock, so the scan holds it; only calls from index
        // from on are checked.
        synchronized (runner.server) {
            JsonArray calls = runner.server.data().getAsJsonArray("requests");
            for (int i = from; i < calls.size(); i++) {
                if (calls.get(i).getAsJsonObject().get("route").getAsString().startsWith(route)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Under the same lock, returns how many requests the server has noted, used as the start index
     * for requested.
     */
    private int requests() {
        synchronized (runner.server) {
            return runner.server.data().getAsJsonArray("requests").size();
        }
    }

    /** Plays the first movie from a host page with these videos; returns the quality list it offers. */
    private ListView qualitiesOf(String videos) throws Exception {
        // Replaces the host page's HTML with a body of the given video tags before sign-in.
        runner.server.data().getAsJsonObject("pages").addProperty("night-runner.html", "<html><body>" + videos + "</body></html>");
        runner.signIn();
        MovieDetailsActivity details = openDetails(runner, 1);
        details.binding.playButton.performClick();
        pick(runner, 0);
        // The server dialog is kept, so the wait is for the next AlertDialog, the quality list the
        // page yields.
        Dialog servers = ShadowDialog.getLatestDialog();
        assertTrue(runner.runUntil(() -> ShadowDialog.getLatestDialog() != servers && ShadowDialog.getLatestDialog() instanceof AlertDialog, 10000));
        return ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
    }

    @Test
    public void aHostPageWithQualitiesListsThemAndThePlayerSheetOpensThePickedOneInVlc() throws Exception {
        ListView qualities = qualitiesOf("<video src=\"https://media.example/video3.mp4\" size=\"360\"></video>"
                + "<video src=\"https://media.example/video5.mp4\" size=\"720\"></video>");
        assertEquals(2, qualities.getCount());
        // Each label is the tag's size attribute followed by "p", in page order: "360" gives
        // "360p".
        assertEquals("360p", qualities.getAdapter().getItem(0).toString());
        assertEquals("720p", qualities.getAdapter().getItem(1).toString());
        pick(runner, 1);
        assertTrue(runner.runUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.vlc) != null, 5000));
        ShadowDialog.getLatestDialog().findViewById(R.id.vlc).performClick();
        // The sheet's VLC button starts a VIEW Intent aimed at the VLC package rather than the
        // built-in player.
        Intent external = runner.nextStarted(5000);
        assertEquals(Intent.ACTION_VIEW, external.getAction());
        assertEquals("org.videolan.vlc", external.getPackage());
        assertEquals(runner.server.url() + "/media/video5.mp4", external.getDataString());
    }

    @Test
    public void aHostPageWithFourQualitiesListsAllFour() throws Exception {
        ListView qualities = qualitiesOf("<video src=\"https://media.example/video3.mp4\" size=\"360\"></video>"
                + "<video src=\"https://media.example/video4.mp4\" size=\"480\"></video>"
                + "<video src=\"https://media.example/video5.mp4\" size=\"720\"></video>"
                + "<video src=\"https://media.example/video6.mp4\" size=\"1080\"></video>");
        // All four video tags become rows, the last labelled "1080p".
        assertEquals(4, qualities.getCount());
        assertEquals("1080p", qualities.getAdapter().getItem(3).toString());
    }

    /**
     * J10 to J14 for an anime: the trailer button; an episode plays after the rewarded ad as the
     * anime's episode, whose episodes panel, subtitle search and next episode ask for its own ids.
     */
    @Test
    public void anAnimeEpisodePlaysAfterTheAdWithItsPanelSubtitleSearchAndNextEpisode() throws Exception {
        // watch_ads_to_unlock makes the sheet offer the watch-ads button before the episode plays.
        runner.server.data().getAsJsonObject("settings").addProperty("watch_ads_to_unlock", 1);
        // The anime record "12" gets a trailer, so its trailer button starts the trailer screen
        // with that link on the test server.
        DetailsTest.json(runner, "12").addProperty("trailer_url", "https://media.example/trailer.mp4");
        runner.signIn();
        AnimeDetailsActivity anime = DetailsTest.open(runner, AnimeDetailsActivity.class, "12");
        assertTrue(DetailsTest.shows(runner, anime.getWindow().getDecorView(), "First Light"));
        anime.findViewById(R.id.play_trailer_fab).performClick();
        Intent trailer = runner.nextStarted(5000);
        assertEquals("com.weltefen.am.ui.trailer.TrailerPreviewActivity", trailer.getComponent().getClassName());
        assertEquals(runner.server.url() + "/media/trailer.mp4", trailer.getStringExtra("link"));

        ((EpisodeLinksController.EpisodeLinksHandler) anime.binding.recyclerViewEpisodes.findViewHolderForAdapterPosition(0)).binding.itemLayout.performClick();
        DetailsTest.pick(runner, "Server 1");
        // The player opens only after the watch-ads button in the last dialog is tapped.
        assertTrue(runner.runUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play) != null, 5000));
        ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
        EasyPlexMainPlayer player = follow(runner).get();
        MoviePlayerState state = (MoviePlayerState) player.getPlayerState();
        // The episode plays with media type "anime" and its own clip, video151.mp4.
        assertEquals("anime", state.getMediaType());
        assertEquals(runner.server.url() + "/media/video151.mp4", playing(player).toString());

        // The request count so far is the start index, so requested checks only calls made from
        // here on.
        int before = requests();
        player.binding.episodesButton.performClick();
        // The episodes panel asks the route for anime 12, and the subtitle search asks for episode
        // 1, season 1 of imdb id 5051.
        assertTrue(runner.runUntil(() -> requested(before, "animes/show/12/"), 5000));
        player.binding.searchSubtitlesButton.performClick();
        assertTrue(runner.runUntil(() -> requested(before, "search/episode-1/imdbid-5051/season-1"), 5000));

        // At its end the next episode of the season counts down, then plays.
        assertTrue(runner.runUntil(() -> player.countDownTimer != null, 10000));
        // Advances the main looper's clock by 11 s at once, enough for the countdown to finish, as
        // the next wait shows.
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertTrue(runner.runUntil(() -> playing(player).toString().endsWith("/media/video152.mp4"), 5000));
        // The next episode plays video152.mp4 in season "41" within the same player, which stays
        // open.
        assertEquals("41", state.getSeasonId());
        assertFalse(player.isFinishing());
    }
}
