/*
 * Drives the movie, series and anime details screens and the home drawer through Robolectric
 * against the fake server held by AppRunner, and checks both the screen text and the server's JSON
 * data. Each test opens a screen, acts on a dialog or sheet found with
 * ShadowDialog.getLatestDialog(), and polls with runner.runUntil until the views or the server
 * data reach the expected state. Comments are read from the server's shared "comments" array,
 * reports from "reports", and ratings from each title's vote_count and vote_average.
 * anEmptyCommentIsNotSent and withoutSignInARatingIsNotSent check that nothing reaches the server.
 */
package com.weltefen.am;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.weltefen.am.ui.animes.AnimeDetailsActivity;
import com.weltefen.am.ui.base.BaseActivity;
import com.weltefen.am.ui.moviedetails.MovieDetailsActivity;
import com.weltefen.am.ui.seriedetails.SerieDetailsActivity;
import com.weltefen.am.ui.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.callbacks.ContentFragment;

/** J17 comments, J18 ratings and J21 suggestions, from the details screens and the home drawer. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    /**
     * Built anew before each test; several tests change runner.server.data() before the app reads
     * it, such as suggest_mode or a title's votes.
     */
    private AppRunner runner;

    @Before
    public void setUp() throws Exception {
        runner = new AppRunner();
    }

    /**
     * Fails at once unless the title has appeared, so later steps act on a loaded screen and not
     * an empty one.
     */
    private MovieDetailsActivity openMovie() throws Exception {
        MovieDetailsActivity movie = DetailsTest.open(runner, MovieDetailsActivity.class, "1");
        assertTrue(DetailsTest.shows(runner, movie.getWindow().getDecorView(), "The Quiet Harbor"));
        return movie;
    }

    /**
     * Reads the server's live array on each call, so lambdas passed to runUntil see posts and
     * deletions as they land. The array starts with one comment, shown on movie "1", so a new post
     * sits at index 1 in every test here.
     */
    private JsonArray comments() {
        return runner.server.data().getAsJsonArray("comments");
    }

    @Test
    public void commentsAreListedPostedAndTheirAuthorDeletesOne() throws Exception {
        runner.signIn();
        MovieDetailsActivity movie = openMovie();
        movie.binding.commentsButton.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        View shown = sheet.getWindow().getDecorView();
        // The sheet's text is the failure message, so a miss shows what the sheet held instead.
        assertTrue(AppRunner.text(shown), DetailsTest.shows(runner, shown, "Lovely film."));
        assertTrue(AppRunner.text(shown).contains("1 comments"));

        EditText input = sheet.findViewById(R.id.comment_message);
        input.setText("Great light.");
        sheet.findViewById(R.id.add_comment_btn).performClick();
        // Waits on the count in the sheet: the seed comment plus this post gives "2 comments".
        assertTrue(DetailsTest.shows(runner, shown, "2 comments"));
        assertTrue(AppRunner.text(shown).contains("Great light."));
        assertEquals("", input.getText().toString());
        // The stored comment carries the movie's id and the signed-in user's name.
        JsonObject posted = comments().get(1).getAsJsonObject();
        assertEquals("1", posted.get("media_id").getAsString());
        assertEquals("Demo User", posted.get("user_name").getAsString());

        // The author's row menu offers Delete: the comment goes from the server and the list.
        RecyclerView list = sheet.findViewById(R.id.rv_comments);
        // Position 1 is the row just posted by the signed-in user; a tap on it opens the row menu
        // as a PopupWindow, which is read through the application's shadow.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = AppRunner.find(menu.getContentView(), ListView.class);
        assertEquals("Delete", String.valueOf(items.getAdapter().getItem(0)));
        items.performItemClick(items.getAdapter().getView(0, null, items), 0, 0);
        // Deletion is checked on both sides: the server array back to its one seed entry, then the
        // text gone from the sheet.
        assertTrue(runner.runUntil(() -> comments().size() == 1, 5000));
        assertTrue(runner.runUntil(() -> !AppRunner.text(shown).contains("Great light."), 5000));
    }

    @Test
    public void anEmptyCommentIsNotSent() throws Exception {
        runner.signIn();
        MovieDetailsActivity movie = openMovie();
        movie.binding.commentsButton.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(DetailsTest.shows(runner, sheet.getWindow().getDecorView(), "Lovely film."));
        // The input is left empty, so the click has to stop at the toast.
        sheet.findViewById(R.id.add_comment_btn).performClick();
        assertEquals("Type a comment first.", ShadowToast.getTextOfLatestToast());
        // The condition never holds, so this waits the full 500 ms, giving a post that was sent
        // anyway time to reach the server before the count is read.
        runner.runUntil(() -> false, 500);
        assertEquals(1, comments().size());
    }

    /**
     * Sets the four seek bars to one value; the first-rating test shows four bars at 9 arriving as
     * a score of 9.
     */
    private static void rate(Dialog dialog, int value) {
        for (int id : new int[] {R.id.rating_story, R.id.rating_acting, R.id.rating_visuals, R.id.rating_sound}) {
            ((SeekBar) dialog.findViewById(id)).setProgress(value);
        }
    }

    @Test
    public void aRatingIsPostedAndTheDetailsShowTheNewAverage() throws Exception {
        runner.signIn();
        MovieDetailsActivity movie = openMovie();
        movie.findViewById(R.id.rateButton).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        rate(dialog, 9);
        // The chosen value is echoed in the dialog's text.
        assertTrue(AppRunner.text(dialog.getWindow().getDecorView()).contains("9"));
        dialog.findViewById(R.id.send_rating).performClick();
        // The score is averaged with the shown 7.8 (rounded, halved: 8) before it is sent.
        JsonObject rated = DetailsTest.json(runner, "1");
        // Worked numbers: the movie starts at 10 votes averaging 7.8, so after one vote of 8 the
        // count is 11 and the average is (78 + 8) / 11, about 7.818.
        assertTrue(runner.runUntil(() -> rated.get("vote_count").getAsInt() == 11, 5000));
        assertEquals((7.8 * 10 + 8) / 11, rated.get("vote_average").getAsDouble(), 0.0001);
        assertTrue(runner.runUntil(() -> !dialog.isShowing(), 5000));
        // The details screen must show the new average as its float string, so it updates after
        // the vote.
        assertTrue(DetailsTest.shows(runner, movie.getWindow().getDecorView(), String.valueOf(rated.get("vote_average").getAsFloat())));
    }

    @Test
    public void withoutSignInARatingIsNotSent() throws Exception {
        // Starts at the splash without signing in and follows the next started activity for up to
        // 10 s, unlike runner.signIn.
        runner.launch(SplashActivity.class, null);
        runner.follow(10000);
        MovieDetailsActivity movie = openMovie();
        movie.findViewById(R.id.rateButton).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        rate(dialog, 6);
        dialog.findViewById(R.id.send_rating).performClick();
        // The toast is the only reaction: the dialog stays open and the server keeps its 10 votes.
        assertEquals("Log in to write a review.", ShadowToast.getTextOfLatestToast());
        runner.runUntil(() -> false, 500);
        assertEquals(10, DetailsTest.json(runner, "1").get("vote_count").getAsInt());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void whereSuggestionsNeedAnAccountTheSignedInUserSuggestsATitle() throws Exception {
        // The suggestion mode is changed in the server data before signIn, so the app reads it
        // when it starts.
        runner.server.data().getAsJsonObject("settings").addProperty("suggest_mode", 1);
        BaseActivity main = runner.signIn();
        ContentFragment home = (ContentFragment) main.getSupportFragmentManager().findFragmentByTag(ContentFragment.class.getSimpleName());
        // Waits for the drawer header to show the user, so the account is loaded before the
        // suggestion, whose report has to carry "Demo User".
        assertTrue(runner.runUntil(() -> home.headerBinding.userName.getText().length() > 0, 10000));
        // Fires the menu item directly, without opening the drawer first.
        home.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_suggestions_movser, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_post)).setText("Please add Night Runner 2");
        dialog.findViewById(R.id.view_report).performClick();
        assertTrue(runner.runUntil(() -> !dialog.isShowing(), 10000));
        JsonArray reports = runner.server.data().getAsJsonArray("reports");
        assertEquals(1, reports.size());
        assertTrue(reports.toString(), reports.toString().contains("Please add Night Runner 2"));
        assertTrue(reports.toString(), reports.toString().contains("Demo User"));
        // The activity stays alive after the dialog closes.
        assertFalse(main.isFinishing());
    }

    /** Rates with the dialog, waits for the server's new average and for the screen to show it. */
    private void rateAndSeeTheNewAverage(View rateButton, String id, int votes) throws Exception {
        rateButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        rate(dialog, 9);
        dialog.findViewById(R.id.send_rating).performClick();
        JsonObject rated = DetailsTest.json(runner, id);
        // votes is the count the server holds before this vote; waiting for votes + 1 makes sure
        // the average read next is the updated one.
        assertTrue(runner.runUntil(() -> rated.get("vote_count").getAsInt() == votes + 1, 5000));
        assertTrue(runner.runUntil(() -> !dialog.isShowing(), 5000));
        // getRootView gives the window the button sits in, so the helper serves both the series
        // and the anime screen.
        View screen = rateButton.getRootView();
        assertTrue(AppRunner.text(screen), DetailsTest.shows(runner, screen, String.valueOf(rated.get("vote_average").getAsFloat())));
    }

    @Test
    public void theSeriesScreenTakesCommentsAReportAndARating() throws Exception {
        runner.signIn();
        SerieDetailsActivity serie = DetailsTest.openSeriesLink(runner, "11");
        View screen = serie.getWindow().getDecorView();
        // "8.1" is the series' shown average, proof its data has loaded.
        assertTrue(AppRunner.text(screen), DetailsTest.shows(runner, screen, "8.1"));
        // The comment action sits behind the add button, which must be clicked first to reach
        // commentFab.
        serie.addFab.performClick();
        serie.commentFab.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        View shown = sheet.getWindow().getDecorView();
        assertTrue(AppRunner.text(shown), DetailsTest.shows(runner, shown, "0 comments"));
        EditText input = sheet.findViewById(R.id.comment_message);
        input.setText("The harbour scenes are great.");
        sheet.findViewById(R.id.add_comment_btn).performClick();
        // Both conditions together: the array grows to two and the input empties once the app has
        // handled the post.
        assertTrue(runner.runUntil(() -> comments().size() == 2 && input.getText().length() == 0, 5000));
        assertEquals("11", comments().get(1).getAsJsonObject().get("media_id").getAsString());
        assertTrue(AppRunner.text(shown), DetailsTest.shows(runner, shown, "The harbour scenes are great."));
        // The sheet is closed first, so getLatestDialog next returns the report dialog.
        sheet.findViewById(R.id.bt_close).performClick();

        serie.reportFab.performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        ((EditText) report.findViewById(R.id.et_post)).setText("Episode 2 has no sound.");
        report.findViewById(R.id.view_report).performClick();
        assertTrue(runner.runUntil(() -> !report.isShowing(), 10000));
        JsonObject sent = runner.server.data().getAsJsonArray("reports").get(0).getAsJsonObject();
        // The report's title field holds the media id "11", not the series name.
        assertEquals("11", sent.get("title").getAsString());
        assertEquals("Episode 2 has no sound.", sent.get("message").getAsString());

        // Series "11" starts at 7 votes.
        rateAndSeeTheNewAverage(serie.findViewById(R.id.rateButton), "11", 7);
        assertFalse(serie.isFinishing());
    }

    @Test
    public void aFirstSeriesRatingIsSentAsGiven() throws Exception {
        // Zeroes the series' votes in the server data before the app loads it, so this vote is the
        // first.
        JsonObject serie = DetailsTest.json(runner, "11");
        serie.addProperty("vote_average", 0);
        serie.addProperty("vote_count", 0);
        runner.signIn();
        SerieDetailsActivity screen = DetailsTest.openSeriesLink(runner, "11");
        // Waits for the rate button's listener to be set; a click before that would be lost.
        assertTrue(runner.runUntil(() -> screen.findViewById(R.id.rateButton).hasOnClickListeners(), 5000));
        screen.findViewById(R.id.rateButton).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        rate(dialog, 9);
        dialog.findViewById(R.id.send_rating).performClick();
        assertTrue(runner.runUntil(() -> serie.get("vote_count").getAsInt() == 1, 5000));
        // With no earlier votes the score 9 is stored as given, not averaged with the shown 0.
        assertEquals(9, serie.get("vote_average").getAsDouble(), 0.0001);
    }

    @Test
    public void theAnimeScreenTakesCommentsAReportAndARating() throws Exception {
        runner.signIn();
        AnimeDetailsActivity anime = DetailsTest.open(runner, AnimeDetailsActivity.class, "12");
        View screen = anime.getWindow().getDecorView();
        // "7.2" shows the anime's details have loaded.
        assertTrue(AppRunner.text(screen), DetailsTest.shows(runner, screen, "7.2"));
        anime.findViewById(R.id.commentsButton).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        View shown = sheet.getWindow().getDecorView();
        assertTrue(AppRunner.text(shown), DetailsTest.shows(runner, shown, "0 comments"));
        ((EditText) sheet.findViewById(R.id.comment_message)).setText("Beautiful lanterns.");
        sheet.findViewById(R.id.add_comment_btn).performClick();
        // The seed comment is not on "12", so the sheet goes from 0 to 1 while the server array
        // goes to two entries.
        assertTrue(AppRunner.text(shown), DetailsTest.shows(runner, shown, "1 comments"));
        assertTrue(AppRunner.text(shown).contains("Beautiful lanterns."));
        assertEquals("12", comments().get(1).getAsJsonObject().get("media_id").getAsString());
        sheet.findViewById(R.id.bt_close).performClick();

        anime.findViewById(R.id.reportButton).performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        ((EditText) report.findViewById(R.id.et_post)).setText("Episode 1 stops halfway.");
        report.findViewById(R.id.view_report).performClick();
        assertTrue(runner.runUntil(() -> !report.isShowing(), 10000));
        JsonObject sent = runner.server.data().getAsJsonArray("reports").get(0).getAsJsonObject();
        assertEquals("12", sent.get("title").getAsString());
        assertEquals("Episode 1 stops halfway.", sent.get("message").getAsString());
        // The anime screen confirms the report with a toast.
        assertEquals("Your report has been submitted successfully", ShadowToast.getTextOfLatestToast());

        // Anime "12" starts at 3 votes.
        rateAndSeeTheNewAverage(anime.findViewById(R.id.rateButton), "12", 3);
    }
}
