/*
 * Robolectric tests of the ad gate and ad placements, driven through AppRunner against a test
 * server. Each test edits the server's settings object and then signs in again, since the app
 * takes those settings at start. They cover the rewarded-ad dialog before play for each network,
 * premium users skipping it, the web-page countdown before downloads, and the banner and native
 * ads on the main and details screens, which premium users don't see. Dialogs are found through
 * ShadowDialog.getLatestDialog, and the showing and serverListShowing helpers turn it into
 * conditions a test can wait on.
 */
package com.weltefen.am;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.weltefen.am.ui.animes.AnimeDetailsActivity;
import com.weltefen.am.ui.base.BaseActivity;
import com.weltefen.am.ui.moviedetails.MovieDetailsActivity;
import com.weltefen.am.ui.seriedetails.EpisodeDetailsActivity;
import com.weltefen.am.ui.streaming.StreamingetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import media.MediaItem2;

/** J28: the ad gate before play or download, per configured network, and who skips it. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private AppRunner runner;

    @Before
    public void setUp() throws Exception {
        runner = new AppRunner();
    }

    private JsonObject settings() {
        return runner.server.data().getAsJsonObject("settings");
    }

    /**
     * True only when the newest dialog is showing and contains a view with the given id, which
     * tells which gate dialog is on screen.
     */
    private static boolean showing(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(id) != null;
    }

    /** The server list of playMovie is what follows the gate. */
    private static boolean serverListShowing() {
        // Checks only the type and visibility of the newest dialog, not its contents.
        return ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing();
    }

    @Test
    public void aRewardedAdOfEachNetworkUnlocksPlayOfAFreeTitle() throws Exception {
        // Setting watch_ads_to_unlock to 1 makes play of a free title ask for a rewarded ad first.
        settings().addProperty("watch_ads_to_unlock", 1);
        for (String network : new String[]{"Admob", "Applovin", "UnityAds", "Appodeal", "Ironsource", "Vungle", "Appnext", "Facebook"}) {
            // The next start of the app takes the network the server names.
            settings().addProperty("rewarded_network", network);
            // Signing in again starts the app over, so each pass of the loop tests the network
            // just set.
            runner.signIn();
            MovieDetailsActivity details = PlayerTest.openDetails(runner, 0);
            // Lets the details screen settle for 300 ms before pressing play.
            runner.runUntil(() -> false, 300);
            details.binding.playButton.performClick();
            assertTrue(network, runner.runUntil(() -> showing(R.id.view_watch_ads_to_play), 5000));
            ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
            assertTrue(network, runner.runUntil(AdsTest::serverListShowing, 10000));
            // Dismissing the server list lets the next network's pass start with no dialog open.
            ShadowDialog.getLatestDialog().dismiss();
        }
        // After the ad the title plays as without one.
        PlayerTest.pick(runner, 0);
        // Picking the first server shows the player choice, and choosing easyplexPlayer must load
        // the first video from the test server.
        assertTrue(runner.runUntil(() -> showing(R.id.easyplexPlayer), 5000));
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        assertEquals(runner.server.url() + "/media/video1.mp4",
                PlayerTest.follow(runner).get().player.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    /** J09: the episode screen readies Appodeal's rewarded video itself, so its ad unlocks play. */
    @Test
    public void anAppodealRewardedAdUnlocksPlayOfAFreeEpisode() throws Exception {
        settings().addProperty("watch_ads_to_unlock", 1);
        settings().addProperty("rewarded_network", "Appodeal");
        runner.signIn();
        // As in a new process: no other screen's Appodeal video is loaded.
        Appodeal.destroy(Appodeal.REWARDED_VIDEO);
        // The first episode of the first season of title "11" is read from the server JSON and
        // handed to the screen as its "movie" extra.
        JsonObject episode = DetailsTest.json(runner, "11").getAsJsonArray("seasons").get(0).getAsJsonObject()
                .getAsJsonArray("episodes").get(0).getAsJsonObject();
        EpisodeDetailsActivity screen = runner.launch(EpisodeDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                EpisodeDetailsActivity.class).putExtra("movie", new Gson().fromJson(episode, MediaItem2.class)));
        screen.findViewById(R.id.playButton).performClick();
        assertTrue(runner.runUntil(() -> showing(R.id.view_watch_ads_to_play), 5000));
        ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
        // After the ad, the next started activity must play video131.mp4.
        DetailsTest.assertPlays(runner.nextStarted(5000), "video131.mp4");
    }

    @Test
    public void premiumTitlesPlayForPremiumUsersWithoutAnAdAndNotForOthers() throws Exception {
        settings().addProperty("watch_ads_to_unlock", 1);
        runner.signIn();
        MovieDetailsActivity details = PlayerTest.openDetails(runner, 2);
        details.binding.playButton.performClick();
        // Without premium, a premium title opens a dialog with the premium-members message. The
        // wait accepts any dialog, so the text check decides the result.
        assertTrue(runner.runUntil(() -> showing(R.id.text_view_go_pro) || ShadowDialog.getLatestDialog() != null, 5000));
        assertTrue(AppRunner.visibleText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString()
                .contains("This content is for premium members."));
        ShadowDialog.getLatestDialog().dismiss();

        // The server's JSON key is premuim. Setting it to 1 on the first user makes the next
        // sign-in premium, so play goes straight to the server list with no ad view.
        runner.server.data().getAsJsonArray("users").get(0).getAsJsonObject().addProperty("premuim", 1);
        runner.signIn();
        details = PlayerTest.openDetails(runner, 2);
        details.binding.playButton.performClick();
        assertTrue(runner.runUntil(AdsTest::serverListShowing, 5000));
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play));
    }

    @Test
    public void theWebPageAdCountsDownBeforeTheDownloadChoice() throws Exception {
        // Setting ad_mode to 1 together with ad_webview_url puts a web-page ad before the download
        // choice.
        settings().addProperty("ad_mode", 1);
        settings().addProperty("ad_webview_url", "https://media.example/countdown.html");
        runner.signIn();
        MovieDetailsActivity details = PlayerTest.openDetails(runner, 0);
        details.binding.downloadButton.performClick();
        assertTrue(runner.runUntil(() -> showing(R.id.webViewVideoBeforeAds), 5000));
        Dialog ad = ShadowDialog.getLatestDialog();
        // Idling the main looper for two seconds lets the page load. The assertion expects the
        // page at /media/countdown.html under the test server's URL.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        WebView page = ad.findViewById(R.id.webViewVideoBeforeAds);
        assertEquals(runner.server.url() + "/media/countdown.html", shadowOf(page).getLastLoadedUrl());
        assertTrue(ad.isShowing());
        // Ten seconds on, the ad closes and the download sources are offered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        // Two seconds plus nine passes the ten-second countdown, so the ad must have closed and
        // the download list, with one source, must be showing.
        assertTrue(!ad.isShowing());
        assertTrue(serverListShowing());
        assertNotNull(((AlertDialog) ShadowDialog.getLatestDialog()).getListView());
        assertEquals(1, ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount());

        // Premium users download without the ad, as they play without one.
        runner.server.data().getAsJsonArray("users").get(0).getAsJsonObject().addProperty("premuim", 1);
        runner.signIn();
        PlayerTest.openDetails(runner, 0).binding.downloadButton.performClick();
        // There is no wait here, because for a premium user the download list shows at once,
        // without the web view.
        assertTrue(serverListShowing());
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.webViewVideoBeforeAds));
    }

    /** J29: the main screen's banner of the configured network, for users without premium. */
    @Test
    public void theMainScreenShowsTheBannerOfTheConfiguredNetworkToUsersWithoutPremium() throws Exception {
        // default_network picks the main screen's banner: with Appodeal its view shows and the
        // Unity container stays hidden.
        settings().addProperty("default_network", "Appodeal");
        BaseActivity main = runner.signIn();
        assertTrue(runner.runUntil(() -> main.binding.appodealBannerView.isShown(), 5000));
        assertFalse(main.binding.unityBannerContainer.isShown());

        settings().addProperty("default_network", "UnityAds");
        // startAgain is needed each time because the network is read when the app starts. The
        // Unity banner container holds exactly one child.
        BaseActivity unity = startAgain();
        assertTrue(unity.binding.unityBannerContainer.isShown());
        assertEquals(1, unity.binding.unityBannerContainer.getChildCount());
        assertFalse(unity.binding.appodealBannerView.isShown());

        settings().addProperty("default_network", "Ironsource");
        BaseActivity ironSource = startAgain();
        assertTrue(ironSource.ironSourceBannerLayout.isShown());

        // The data file's network, and AppLovin: their banners show in the banner slot.
        settings().addProperty("default_network", "Admob");
        // The Admob and AppLovin banners are found by type inside adViewContainer.
        assertTrue(AppRunner.find(startAgain().binding.adViewContainer, com.google.android.gms.ads.AdView.class).isShown());
        settings().addProperty("default_network", "Applovin");
        assertTrue(AppRunner.find(startAgain().binding.adViewContainer, com.applovin.mediation.ads.MaxAdView.class).isShown());

        // The home screen keeps the user it fetches; from the next start a premium user sees no banner.
        runner.server.data().getAsJsonArray("users").get(0).getAsJsonObject().addProperty("premuim", 1);
        runner.server.data().getAsJsonArray("users").get(0).getAsJsonObject().addProperty("subscribed", 1);
        BaseActivity upgraded = startAgain();
        // The first start after upgrading fetches the user and stores the premium flag, and only
        // the start after that hides the banners, so two restarts are needed.
        assertTrue(runner.runUntil(() -> upgraded.authManager.getUser().getPremium() == 1, 10000));
        BaseActivity premium = startAgain();
        // For a premium user the Ironsource banner layout is not created, so it is null rather
        // than hidden.
        assertNull(premium.ironSourceBannerLayout);
        assertFalse(premium.binding.unityBannerContainer.isShown());
    }

    /** The app started again: splash, login, the main screen. */
    private BaseActivity startAgain() throws Exception {
        BaseActivity main = runner.signIn();
        // Runs the app for another 300 ms so the banner views settle before callers check them.
        runner.runUntil(() -> false, 300);
        return main;
    }

    /** J29: the details screens' banner and native ad of the default network, for users without premium. */
    @Test
    public void detailsScreensShowTheBannerAndTheNativeAdToUsersWithoutPremium() throws Exception {
        runner.signIn();
        MovieDetailsActivity movie = PlayerTest.openDetails(runner, 0);
        // The data file's default network fills the native ad container with one NativeAdView and
        // shows the banner.
        assertTrue(runner.runUntil(() -> movie.binding.nativeAdContainer.getChildCount() == 1 && movie.binding.bannerContainer.isShown(), 5000));
        assertTrue(movie.binding.nativeAdContainer.getChildAt(0) instanceof NativeAdView);

        settings().addProperty("default_network", "Applovin");
        runner.signIn();
        AnimeDetailsActivity anime = DetailsTest.open(runner, AnimeDetailsActivity.class, "12");
        assertTrue(runner.runUntil(() -> anime.binding.nativeAdFrame.getChildCount() == 1 && anime.binding.bannerContainer.isShown(), 5000));
        assertTrue(anime.binding.nativeAdFrame.getChildAt(0) instanceof MaxNativeAdView);
        // The live channel screen uses the same AppLovin native view as the anime screen.
        StreamingetailsActivity channel = DetailsTest.open(runner, StreamingetailsActivity.class, "61");
        assertTrue(runner.runUntil(() -> channel.binding.nativeAdContainer.getChildCount() == 1 && channel.binding.bannerContainer.isShown(), 5000));
        assertTrue(channel.binding.nativeAdContainer.getChildAt(0) instanceof MaxNativeAdView);

        runner.server.data().getAsJsonArray("users").get(0).getAsJsonObject().addProperty("premuim", 1);
        BaseActivity main = runner.signIn();
        // Waits until the stored user is premium before opening the details screen.
        assertTrue(runner.runUntil(() -> main.authManager.getUser().getPremium() == 1, 10000));
        MovieDetailsActivity premium = PlayerTest.openDetails(runner, 0);
        // Runs the app for 500 ms so any ad that would load has time to appear. After that,
        // neither the native container nor the banner may show.
        runner.runUntil(() -> false, 500);
        assertEquals(0, premium.binding.nativeAdContainer.getChildCount());
        assertFalse(premium.binding.bannerContainer.isShown());
    }
}
