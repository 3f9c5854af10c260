/*
 * Drives the cast flow under Robolectric: sign in, open a details screen, tap the media route menu
 * item to connect a Cast session, then check where playback goes. While the session is connected,
 * the chosen server's link is loaded on the session's RemoteMediaClient and no activity starts.
 * Once the session ends, the player's own cast button hands the same stream to an external app
 * through an ACTION_VIEW intent. A second test checks that the series screen's options menu gains
 * its queue item after connecting. tearDown ends the shared session so that one test's connection
 * does not carry into the next.
 */
package com.weltefen.am;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.gson.Gson;
import com.weltefen.am.ui.moviedetails.MovieDetailsActivity;
import com.weltefen.am.ui.player.cast.queue.ui.QueueListViewActivity;
import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;
import com.weltefen.am.ui.seriedetails.SerieDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import media.MediaItem2;

/** J15: the cast button and the Cast stand-in device; J13's hand-over to the external cast app. */
@RunWith(RobolectricTestRunner.class)
public class CastTest {
    private AppRunner runner;

    @Before
    public void setUp() throws Exception {
        // Each test gets a new AppRunner; the tests reach its server, its run loop and the
        // activities it started through this field.
        runner = new AppRunner();
    }

    @After
    public void tearDown() {
        // The Cast context lives as long as the process: the next test starts unconnected.
        CastContext.getSharedInstance(RuntimeEnvironment.getApplication()).getSessionManager().endCurrentSession(true);
    }

    @Test
    public void theCastButtonConnectsTheDeviceAndThePlayerHandsItsStreamToTheCastApp() throws Exception {
        runner.signIn();
        MovieDetailsActivity details = PlayerTest.openDetails(runner, 0);
        SessionManager sessions = CastContext.getSharedInstance(details).getSessionManager();
        // Precondition for the rest of the test: no session exists before the tap, which depends
        // on the previous test's tearDown.
        assertNull(sessions.getCurrentCastSession());
        assertTrue(shadowOf(details).getOptionsMenu().findItem(R.id.media_route_menu_item).isVisible());
        // performIdentifierAction returns true only when the item was handled; the next line
        // checks the connection right after the tap, with no waiting.
        assertTrue(shadowOf(details).getOptionsMenu().performIdentifierAction(R.id.media_route_menu_item, 0));
        assertTrue(sessions.getCurrentCastSession().isConnected());
        assertEquals(CastState.CONNECTED, CastContext.getSharedInstance(details).getCastState());

        // While connected, the chosen server's link goes to the device in place of the player.
        details.binding.playButton.performClick();
        // The server picked here is the one whose link is expected below as the device's content
        // id.
        PlayerTest.pick(runner, 0);
        RemoteMediaClient device = sessions.getCurrentCastSession().getRemoteMediaClient();
        // Loading onto the device is not assumed to be done when the pick returns, so the test
        // polls, up to the 5000 limit, until the device reports a current item.
        assertTrue(runner.runUntil(() -> device.getCurrentItem() != null, 5000));
        assertEquals(runner.server.url() + "/media/video1.mp4", device.getCurrentItem().getMedia().getContentId());
        // Nothing may start within 500, which shows the in-app player was not opened while
        // casting.
        assertNull(runner.nextStarted(500));
        // With the session gone, the details screen opens the player instead of casting, and the
        // steps below depend on that.
        sessions.endCurrentSession(true);

        EasyPlexMainPlayer player = PlayerTest.play(runner, details);
        player.binding.castButton.performClick();
        // Read straight from the shadow application with no wait, because the cast button is
        // expected to start its intent during the click itself.
        Intent cast = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(cast);
        assertEquals(Intent.ACTION_VIEW, cast.getAction());
        assertEquals("com.instantbits.cast.webvideo", cast.getPackage());
        // The data is the same server link the device received above, so both paths hand on the
        // same stream.
        assertEquals(runner.server.url() + "/media/video1.mp4", cast.getDataString());
        assertEquals("The Quiet Harbor", cast.getStringExtra("title"));
        // The HTTP headers travel as a Bundle under the media intent's header extra key; only the
        // presence of a User-Agent entry is checked, not its value.
        Bundle headers = cast.getBundleExtra("android.media.intent.extra.HTTP_HEADERS");
        assertTrue(headers.containsKey("User-Agent"));
    }

    /** The series screen's action bar: the cast button, then Queue and Settings once a device is connected. */
    @Test
    public void theSeriesScreenHasItsActionBarWithTheCastButtonQueueAndSettings() throws Exception {
        runner.signIn();
        // The screen stays behind its purchase check and isTv flag: the test sets both itself.
        AppRunner.preferences().edit().putString(prefs.PrefConstants.key(), "confirmed").commit();
        MediaItem2 serie = new Gson().fromJson(DetailsTest.json(runner, "11"), MediaItem2.class);
        ActivityController<SerieDetailsActivity> controller = Robolectric.buildActivity(SerieDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SerieDetailsActivity.class).putExtra("movie", serie));
        // isTv is set on the built but not yet created activity; the screen sees the flag during
        // onCreate only because setup() runs afterwards.
        controller.get().isTv = true;
        SerieDetailsActivity screen = controller.setup().visible().get();
        // Makes this screen the runner's current activity, which the runner's helpers then use.
        runner.current = screen;
        assertNotNull(screen.getSupportActionBar());
        assertTrue(shadowOf(screen).getOptionsMenu().findItem(R.id.media_route_menu_item).isVisible());
        assertTrue(shadowOf(screen).getOptionsMenu().performIdentifierAction(R.id.media_route_menu_item, 0));
        assertTrue(CastContext.getSharedInstance(screen).getSessionManager().getCurrentCastSession().isConnected());
        // The queue item only shows after the screen learns of the connection, so its visibility
        // is polled rather than read at once.
        assertTrue(runner.runUntil(() -> shadowOf(screen).getOptionsMenu().findItem(R.id.action_show_queue).isVisible(), 5000));
        assertTrue(shadowOf(screen).getOptionsMenu().findItem(R.id.action_settings).isVisible());
        assertTrue(shadowOf(screen).getOptionsMenu().performIdentifierAction(R.id.action_show_queue, 0));
        // Tapping Queue must start the queue list screen within 5000.
        assertEquals(QueueListViewActivity.class.getName(), runner.nextStarted(5000).getComponent().getClassName());
        // Opening the queue leaves the series screen running underneath.
        assertFalse(screen.isFinishing());
    }
}
