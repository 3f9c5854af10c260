package com.weltefen.am;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.weltefen.am.ui.base.BaseActivity;
import com.weltefen.am.ui.login.LoginActivity;
import com.weltefen.am.ui.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J01, J02, J22: the app's start, its settings, and the login gate, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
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
        assertTrue(AppRunner.preferences().getString("settings", "").contains("\"app_name\":\"Movies and TV\""));
        assertEquals("https://ads.example/page", AppRunner.preferences().getString("link", null));
        assertEquals("https://ads.example/click", AppRunner.preferences().getString("clickThroughUrl", null));
    }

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
        assertNotNull(AppRunner.preferences().getString("token", null));
    }

    @Test
    public void theMainScreensNavigationBarSwitchesItsContent() throws Exception {
        logIn("demo@example.com", "secret123");
        BaseActivity main = (BaseActivity) runner.follow(10000);
        assertTrue(runner.runUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof app.callbacks.ContentFragment, 5000));
        int[] items = {R.id.navigation_search, R.id.navigation_live, R.id.navigation_downloads, R.id.navigation_browse};
        Class<?>[] shown = {app.player.listeners.SearchFragment.class, streaming.StreamingFragment.class,
                com.weltefen.am.ui.downloadmanager.ui.main.DownloadManagerFragment.class, app.browse.BrowseFragment.class};
        for (int i = 0; i < items.length; i++) {
            main.binding.bottomNavigation.setSelectedItemId(items[i]);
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
        assertTrue(runner.runUntil(() -> ShadowDialog.getLatestDialog() != null, 10000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.bt_getcode));
        assertTrue(login.binding.loginForm.isShown());
        assertNull(AppRunner.preferences().getString("token", null));
    }
}
