/*
 * Robolectric tests that drive the app's profile and device screens through AppRunner while
 * editing the JSON data its server answers from, through runner.server.data() and runner.demo().
 * The first test turns profiles on and signs in. It then adds two profiles, gives the first an
 * avatar by answering the image picker with a temporary file, deletes the second, and picks the
 * one left, which is saved in the app's preferences. The second test seeds two devices on the demo
 * account, opens the devices screen through the account screen, and taps the first row to remove
 * it. Both read rows through the row helper, which lays the RecyclerView out first.
 */
package com.weltefen.am;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.weltefen.am.ui.base.BaseActivity;
import com.weltefen.am.ui.devices.UserDevicesManagement;
import com.weltefen.am.ui.profile.EditProfileActivity;
import com.weltefen.am.ui.users.UserProfiles;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.callbacks.ContentFragment;

/** J25: the account's profiles (add, pick, new avatar, delete) and its registered devices. */
@RunWith(RobolectricTestRunner.class)
public class ProfilesTest {
    /**
     * Built afresh in setUp, so no test shares a runner with another.
     */
    private AppRunner runner;

    @Before
    public void setUp() throws Exception {
        runner = new AppRunner();
    }

    /**
     * A RecyclerView only creates child views when it is laid out, so the list is measured 1080 px
     * wide and at most 1920 px high, then placed, before a row is read. Position is a child index
     * counted from the first laid-out row, so it matches the adapter position only while the list
     * sits at its top. A row below the 1920 px limit gives null.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getChildAt(position);
    }

    @Test
    public void profilesAreAddedGivenAnAvatarDeletedAndPicked() throws Exception {
        // The server data is changed before sign-in, which comes next.
        runner.server.data().getAsJsonObject("settings").addProperty("profiles_enabled", 1);
        ContentFragment home = AccountTest.signIn(runner, "demo@example.com", "secret123");
        home.headerBinding.avatar.performClick();
        // follow gives the activity that the avatar click opened, waiting up to 5 s; the cast
        // fails the test if another screen opened.
        UserProfiles profiles = (UserProfiles) runner.follow(5000);
        // The hidden progress bar marks the end of the first load; the count of 0 then shows the
        // demo account starts with no profiles.
        assertTrue(runner.runUntil(() -> profiles.binding.progressBar.getVisibility() == View.GONE, 10000));
        assertEquals(0, profiles.adapter.getItemCount());

        for (String name : new String[] {"Kids", "Guest"}) {
            profiles.binding.profileName.setText(name);
            profiles.binding.addProfileButton.performClick();
            // The target is read from the adapter right after the click, so it is one above the
            // current size: 1 for "Kids", then 2 for "Guest". It is copied into a local so the
            // lambda can capture it.
            int count = profiles.adapter.getItemCount() + 1;
            assertTrue(runner.runUntil(() -> profiles.adapter.getItemCount() == count, 10000));
        }
        // Row 0 holds the first name added.
        assertTrue(AppRunner.visibleText(row(profiles.binding.profilesList, 0)).toString().contains("Kids"));

        // Edit mode: the row's avatar button picks an image, which becomes that profile's avatar.
        row(profiles.binding.profilesList, 0).findViewById(R.id.openButton).performClick();
        // In edit mode, the view with id deleteButton in row 0 starts the image picker; the test
        // takes that request from the activity's shadow.
        row(profiles.binding.profilesList, 0).findViewById(R.id.deleteButton).performClick();
        // The answer is a temporary PNG holding three bytes, sent back as RESULT_OK with its file
        // URI as data.
        ShadowActivity.IntentForResult picker = shadowOf(profiles).getNextStartedActivityForResult();
        File image = File.createTempFile("profile", ".png");
        Files.write(image.toPath(), new byte[] {9, 8, 7});
        shadowOf(profiles).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // The wait polls the first profile in the demo account's server data until an "avatar" key
        // appears.
        JsonObject kids = runner.demo().getAsJsonArray("profiles").get(0).getAsJsonObject();
        assertTrue(runner.runUntil(() -> kids.has("avatar"), 10000));

        // The delete button removes "Guest" on the server and from the list.
        row(profiles.binding.profilesList, 1).findViewById(R.id.selectButton).performClick();
        // Both the shorter list and the toast are needed, so the wait also covers the step after
        // the server's answer. The server data must then hold one profile.
        assertTrue(runner.runUntil(() -> profiles.adapter.getItemCount() == 1 && "Profile Deleted !".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals(1, runner.demo().getAsJsonArray("profiles").size());

        // The avatar changed, edit mode is over: the same button picks the profile to watch as.
        row(profiles.binding.profilesList, 0).findViewById(R.id.deleteButton).performClick();
        // Outside edit mode, the same view in row 0 opens the main screen. The chosen profile's
        // name is saved under profile_name in the "Preferences" file.
        assertTrue(runner.follow(5000) instanceof BaseActivity);
        assertEquals("Kids", RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).getString("profile_name", null));
    }

    @Test
    public void aTappedDeviceIsRemovedFromTheAccount() throws Exception {
        // Two devices, ids 7 and 8, named "Phone 7" and "Phone 8", each with an IP ending in its
        // id.
        JsonArray devices = new JsonArray();
        for (int id = 7; id <= 8; id++) {
            JsonObject device = new JsonObject();
            device.addProperty("id", id);
            device.addProperty("name", "Phone " + id);
            device.addProperty("ip", "10.0.0." + id);
            device.addProperty("browser", "Chrome");
            device.addProperty("created_at", "2026-01-01T10:00:00.000Z");
            devices.add(device);
        }
        // Added to the demo account before sign-in, so the devices list loads both.
        runner.demo().add("devices", devices);
        // The account screen (from the home header's avatar) opens the devices.
        AccountTest.signIn(runner, "demo@example.com", "secret123").headerBinding.avatar.performClick();
        ((EditProfileActivity) runner.follow(5000)).binding.devicesButton.performClick();
        UserDevicesManagement screen = (UserDevicesManagement) runner.follow(5000);
        // The adapter count is polled because the devices arrive from the server after the screen
        // opens.
        assertTrue(runner.runUntil(() -> screen.adapter.getItemCount() == 2, 10000));
        View first = row(screen.binding.profilesList, 0);
        // The row's text is also the failure message, so a failing run shows what the row held.
        assertTrue(AppRunner.visibleText(first).toString(), AppRunner.visibleText(first).toString().contains("Phone 7"));
        first.findViewById(R.id.planContainer).performClick();
        assertTrue(runner.runUntil(() -> screen.adapter.getItemCount() == 1 && "Device Deleted !".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // Id 8 left first in the server's array shows that the tapped row, device 7, was the one
        // removed.
        assertEquals(8, runner.demo().getAsJsonArray("devices").get(0).getAsJsonObject().get("id").getAsInt());
    }
}
