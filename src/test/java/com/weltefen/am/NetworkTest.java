package com.weltefen.am;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.weltefen.am.ui.base.BaseActivity;
import com.weltefen.am.ui.moviedetails.MovieDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.callbacks.ContentFragment;
import media.MediaItem2;

/**
 * J34: the object graph's backend client reaches the stand-in server named by the app.server
 * setting; its token interceptor signs the calls with the session's bearer token from login to
 * logout, by which the server knows the user.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    private AppRunner runner;

    @Before
    public void setUp() throws Exception {
        runner = new AppRunner();
    }

    /**
     * Returns a copy, so the caller can read it outside the lock while the server keeps appending.
     */
    private JsonArray requests() {
        synchronized (runner.server) { // the server notes requests under its lock
            return runner.server.data().getAsJsonArray("requests").deepCopy();
        }
    }

    /** The Authorization headers of the calls from this one on. */
    private String authorizations(int from) {
        // Each header ends in ';' and a missing one is written as "-". So "Bearer T;" matches a
        // whole header, and "-;" marks an unsigned call.
        StringBuilder out = new StringBuilder();
        // The size is read afresh on each pass, so calls that arrive during the loop are included
        // too.
        for (int i = from; i < requests().size(); i++) {
            JsonElement value = requests().get(i).getAsJsonObject().get("authorization");
            out.append(value.isJsonNull() ? "-" : value.getAsString()).append(';');
        }
        return out.toString();
    }

    @Test
    public void theTokenInterceptorSignsTheCallsFromLoginToLogout() throws Exception {
        BaseActivity main = runner.signIn();
        // Keeps the index of the last login call. login > 0 also demands at least one call before
        // it.
        int login = -1;
        for (int i = 0; i < requests().size(); i++) {
            if (requests().get(i).getAsJsonObject().get("route").getAsString().equals("login")) {
                login = i;
            }
        }
        assertTrue(login > 0);
        // Before the login answer the session client signs nothing (the purchase-code client
        // carries its own fixed key).
        for (int i = 0; i < login; i++) {
            JsonObject call = requests().get(i).getAsJsonObject();
            assertTrue(call.toString(), call.get("route").getAsString().startsWith("purchases") || call.get("authorization").isJsonNull());
        }
        ContentFragment home = (ContentFragment) main.getSupportFragmentManager().findFragmentByTag(ContentFragment.class.getSimpleName());
        assertTrue(runner.runUntil(() -> home.headerBinding.userName.getText().length() > 0, 10000));
        String token = JsonParser.parseString(RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0)
                .getString("token", null)).getAsJsonObject().get("access_token").getAsString();
        String signed = authorizations(login + 1);
        assertTrue(signed, signed.contains("Bearer " + token + ";"));
        // No call after the login went out unsigned.
        assertFalse(signed, signed.contains("-;"));

        int before = requests().size();
        home.headerBinding.logoutButton.performClick();
        runner.follow(5000);
        // Waits for two calls past the click. The check then starts at before + 1, which leaves
        // the first call after the click out.
        assertTrue(runner.runUntil(() -> requests().size() > before + 1, 5000));
        assertFalse(authorizations(before + 1), authorizations(before + 1).contains(token));
    }

    @Test
    public void aSessionTheServerNoLongerKnowsIsRefused() throws Exception {
        BaseActivity main = runner.signIn();
        MovieDetailsActivity details = runner.launch(MovieDetailsActivity.class,
                new Intent(main, MovieDetailsActivity.class).putExtra("movie", new MediaItem2("1", "", "", "The Quiet Harbor")));
        assertTrue(runner.runUntil(() -> "The Quiet Harbor".contentEquals(details.binding.textMovieTitle.getText()), 10000));
        // The server forgets its sessions: the app's token is refused from now on.
        runner.server.reset();
        details.binding.favoriteButton.performClick();
        // Nothing marks the end of the refused call, so this waits the whole second.
        runner.runUntil(() -> false, 1000);
        JsonObject user = runner.server.data().getAsJsonArray("users").get(0).getAsJsonObject();
        // The refused call leaves the user's favorites empty.
        assertEquals(0, user.getAsJsonArray("favorites").size());
        MovieDetailsActivity again = runner.launch(MovieDetailsActivity.class, details.getIntent());
        assertTrue(runner.runUntil(() -> "The Quiet Harbor".contentEquals(again.binding.textMovieTitle.getText()), 10000));
        // Gives a late reward half a second to show before it is checked.
        runner.runUntil(() -> false, 500);
        assertFalse(again.rewardShown);
    }
}
