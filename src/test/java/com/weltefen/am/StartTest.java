/*
 * Robolectric tests of the app's start: the splash screen, the login form, the main screen's
 * bottom navigation and the update offer, each run against the server data through AppRunner.
 * Tests launch an activity, act on its views, then use follow, runUntil or nextStarted to wait for
 * the next activity, condition or started intent. They judge the outcome by the activity that
 * opens, the dialogs shown and what is saved in the app's preferences. The update test first edits
 * the server's settings and files before signing in.
 */
package com.weltefen.am;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import com.google.gson.JsonObject;

import com.weltefen.am.ui.base.BaseActivity;
import com.weltefen.am.ui.login.LoginActivity;
import com.weltefen.am.ui.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** J01, J02, J22: the app's start, its settings, and the login gate, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Built afresh in setUp, so no test shares a runner with another.
     */
    private AppRunner runner;

    @Before
    public void setUp() throws Exception {
        runner = new AppRunner();
    }

    @Test
    public void splashKeepsSettingsAndAdLinkThenOpensLogin() throws Exception {
        runner.launch(SplashActivity.class, null);
        Activity next = runner.follow(10000);
        assertTrue(String.valueOf(next), next instanceof LoginActivity);
        // The settings are kept as one JSON string, so the check matches the key and value written
        // without spaces.
        assertTrue(AppRunner.preferences().getString("settings", "").contains("\"app_name\":\"Movies and TV\""));
        assertEquals("https://ads.example/page", AppRunner.preferences().getString("link", null));
        assertEquals("https://ads.example/click", AppRunner.preferences().getString("clickThroughUrl", null));
    }

    /**
     * Types into the email and password fields by their layout ids and taps login without waiting;
     * callers follow the next activity or poll for a dialog.
     */
    private LoginActivity logIn(String email, String password) {
        LoginActivity login = runner.launch(LoginActivity.class, null);
        AppRunner.type(login, R.id.til_email, email);
        AppRunner.type(login, R.id.til_password, password);
        login.binding.loginButton.performClick();
        return login;
    }

    @Test
    public void loginWithAUserOfTheDataFileOpensTheMainScreen() throws Exception {
        logIn("demo@example.com", "secret123");
        Activity next = runner.follow(10000);
        assertTrue(String.valueOf(next), next instanceof BaseActivity);
        // A saved token marks the login as done.
        assertNotNull(AppRunner.preferences().getString("token", null));
        // Started again, the stored token goes on to the main screen without a new login.
        runner.launch(SplashActivity.class, null);
        // Launched again, the splash still opens the login screen first, and that screen then
        // moves on by itself to the main screen.
        assertTrue(runner.follow(10000) instanceof LoginActivity);
        Activity again = runner.follow(5000);
        assertTrue(String.valueOf(again), again instanceof BaseActivity);
    }

    @Test
    public void theMainScreensNavigationBarSwitchesItsContent() throws Exception {
        logIn("demo@example.com", "secret123");
        BaseActivity main = (BaseActivity) runner.follow(10000);
        assertTrue(runner.runUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof app.callbacks.ContentFragment, 5000));
        // The two arrays are paired by index. Home comes last, so the loop ends on the screen
        // where it began.
        int[] items = {R.id.navigation_search, R.id.navigation_live, R.id.navigation_downloads, R.id.navigation_browse, R.id.navigation_home};
        Class<?>[] shown = {app.player.listeners.SearchFragment.class, streaming.StreamingFragment.class,
                com.weltefen.am.ui.downloadmanager.ui.main.DownloadManagerFragment.class, app.browse.BrowseFragment.class,
                app.callbacks.ContentFragment.class};
        for (int i = 0; i < items.length; i++) {
            main.binding.bottomNavigation.setSelectedItemId(items[i]);
            // Copied into a local so the lambda captures this pass's class, whose name is the
            // failure message.
            Class<?> expected = shown[i];
            assertTrue(expected.getSimpleName(), runner.runUntil(() -> expected.isInstance(
                    main.getSupportFragmentManager().findFragmentById(R.id.fragment_container)), 5000));
            // Live TV reveals its list after 1.5 s, as a user would wait for it.
            runner.runUntil(() -> false, 2000);
        }
    }

    @Test
    public void wrongPasswordShowsTheLoginErrorAndStays() throws Exception {
        LoginActivity login = logIn("demo@example.com", "wrong");
        // A failed login is polled until a dialog appears. That dialog must have a bt_getcode
        // view, the login form must still show, and no token may be saved.
        assertTrue(runner.runUntil(() -> ShadowDialog.getLatestDialog() != null, 10000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.bt_getcode));
        assertTrue(login.binding.loginForm.isShown());
        assertNull(AppRunner.preferences().getString("token", null));
    }

    /** J02: a newer version in the settings offers the update; in update mode 1 the APK is fetched from the server and installed. */
    @Test
    public void aNewerVersionInTheSettingsOffersTheUpdateAndDownloadsIt() throws Exception {
        // The offer depends on version "1.2" counting as newer than the running app. Update mode 1
        // downloads from update_url, whose file must be listed under the server's files.
        JsonObject settings = runner.server.data().getAsJsonObject("settings");
        settings.addProperty("latest_version", "1.2");
        settings.addProperty("update_mode", 1);
        settings.addProperty("update_url", "https://files.example/update.apk");
        runner.server.data().getAsJsonObject("files").addProperty("update.apk", 20000);
        // As on a device, the public Download folder lies on the external storage (Robolectric keeps them apart).
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        runner.signIn();
        // The update dialog is expected to be the latest one right after sign-in, and its text
        // must contain "1.2".
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(AppRunner.text(update.getWindow().getDecorView()), AppRunner.text(update.getWindow().getDecorView()).contains("1.2"));
        update.findViewById(R.id.update_button).performClick();
        // nextStarted waits up to 10 s for the next started intent, which must carry the APK MIME
        // type used for installing.
        Intent install = runner.nextStarted(10000);
        assertNotNull(install);
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The server records each download in "fetches"; the first must be update.apk. The status
        // text then starts with "Completed".
        assertEquals("update.apk", runner.server.data().getAsJsonArray("fetches").get(0).getAsJsonObject().get("file").getAsString());
        assertTrue(((TextView) update.findViewById(R.id.update_status)).getText().toString().startsWith("Completed"));
    }
}
