package com.weltefen.am;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.SessionManager;
import com.weltefen.am.ui.moviedetails.MovieDetailsActivity;
import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J15: the cast button and the Cast stand-in device; J13's hand-over to the external cast app. */
@RunWith(RobolectricTestRunner.class)
public class CastTest {
    private AppRunner runner;

    @Before
    public void setUp() throws Exception {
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
        assertNull(sessions.getCurrentCastSession());
        assertTrue(shadowOf(details).getOptionsMenu().findItem(R.id.media_route_menu_item).isVisible());
        assertTrue(shadowOf(details).getOptionsMenu().performIdentifierAction(R.id.media_route_menu_item, 0));
        assertTrue(sessions.getCurrentCastSession().isConnected());
        assertEquals(CastState.CONNECTED, CastContext.getSharedInstance(details).getCastState());

        EasyPlexMainPlayer player = PlayerTest.play(runner, details);
        player.binding.castButton.performClick();
        Intent cast = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(cast);
        assertEquals(Intent.ACTION_VIEW, cast.getAction());
        assertEquals("com.instantbits.cast.webvideo", cast.getPackage());
        assertEquals(runner.server.url() + "/media/video1.mp4", cast.getDataString());
        assertEquals("The Quiet Harbor", cast.getStringExtra("title"));
        Bundle headers = cast.getBundleExtra("android.media.intent.extra.HTTP_HEADERS");
        assertTrue(headers.containsKey("User-Agent"));
    }
}
