/*
 * Checks two rules against the test server: signing in asks a "purchases/" route, yet no licence
 * value is left under any of three preference keys; and a series screen opened with the server's
 * vpn_check and screen_protection settings on is FLAG_SECURE and shows the VPN message once a VPN
 * is seen on resume. Each test reads what the server recorded from its JSON data, taking the
 * server's lock where it walks the request list.
 */
package com.weltefen.am;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.weltefen.am.ui.seriedetails.SerieDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import media.MediaItem2;

/** J32: the purchase-code (licence) check, and the VPN and screen-protection checks of a title screen. */
@RunWith(RobolectricTestRunner.class)
public class IntegrityTest {
    /**
     * A new AppRunner is built before each test, so no runner instance is shared between tests.
     */
    private AppRunner runner;

    @Before
    public void setUp() throws Exception {
        runner = new AppRunner();
    }

    @Test
    public void thePurchaseCodeLookupIsRefusedSoNoLicenceIsKept() throws Exception {
        AccountTest.signIn(runner, "demo@example.com", "secret123");
        boolean asked = false;
        // The server notes requests under its own lock, so the list is read while holding it.
        synchronized (runner.server) {
            for (JsonElement call : runner.server.data().getAsJsonArray("requests")) {
                // The "|=" makes any one matching route set the flag; later non-matching calls
                // can't clear it.
                asked |= call.getAsJsonObject().get("route").getAsString().startsWith("purchases/");
            }
        }
        assertTrue(asked);
        // All three keys must be absent: the refused lookup leaves nothing stored under any of
        // them.
        assertNull(AppRunner.preferences().getString("brx", null));
        assertNull(AppRunner.preferences().getString(app.prefs.PrefKeys.key(), null));
        assertNull(AppRunner.preferences().getString(prefs.PrefConstants.key(), null));
    }

    @Test
    public void aSeriesScreenIsProtectedAndClosesOnAVpn() throws Exception {
        // Both settings go into the server data before signing in, ahead of the app's first
        // request.
        runner.server.data().getAsJsonObject("settings").addProperty("vpn_check", 1);
        runner.server.data().getAsJsonObject("settings").addProperty("screen_protection", 1);
        AccountTest.signIn(runner, "demo@example.com", "secret123");
        JsonObject serie = null;
        // The loop keeps the last entry whose id is "11"; if none matches, serie stays null and
        // the Intent carries no usable movie.
        for (JsonElement e : runner.server.data().getAsJsonArray("media")) {
            serie = e.getAsJsonObject().get("id").getAsString().equals("11") ? e.getAsJsonObject() : serie;
        }
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SerieDetailsActivity.class)
                .putExtra("movie", new Gson().fromJson(serie, MediaItem2.class));
        // setup() drives the activity through create, start and resume, so the window flags are
        // final when read below.
        ActivityController<SerieDetailsActivity> controller = Robolectric.buildActivity(SerieDetailsActivity.class, open).setup();
        SerieDetailsActivity screen = controller.get();
        // FLAG_SECURE is one bit of the flags mask, so it is tested with "&" rather than equality.
        assertTrue((screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        // No tunnel interface here, so no VPN warning; the device then joins a VPN, which the next
        // resume finds the way the object graph's network check reports it.
        assertFalse(screen.vpnDetected);
        assertNull(ShadowToast.getTextOfLatestToast());
        // The pause comes first so that the following resume runs the screen's resume-time check
        // again with the new value.
        controller.pause();
        screen.vpnDetected = true;
        controller.resume();
        // The toast text must match the vpn_message resource exactly, read from the screen's own
        // resources.
        assertEquals(screen.getString(R.string.vpn_message), ShadowToast.getTextOfLatestToast());
    }
}
