/*
 * Robolectric tests of the settings screen, reached from the home drawer after signing in with the
 * demo account. One test sends two app passwords for the server to judge. Another sets the
 * subtitle size from a list dialog and clears "My List" in the local media store. The third opens
 * the notification and storage preference screens and answers their pickers, checking what lands
 * in the "Preferences" file. openSettings, openScreen and row are static and take the runner or
 * screen as arguments; openScreen waits with fixed pauses so fragments can swap and bind before
 * rows are tapped.
 */
package com.weltefen.am;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceFragmentCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.weltefen.am.ui.settings.SettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.callbacks.ContentFragment;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import media.MediaItem2;
import settings.NotificationSettingsFragment;
import settings.StorageSettingsFragment;

/** J26: the settings screen opened from the main screen's drawer. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Built afresh in setUp, so no test shares a runner with another.
     */
    private AppRunner runner;

    @Before
    public void setUp() throws Exception {
        runner = new AppRunner();
    }

    /**
     * Signs in with the demo account, then opens the settings through the drawer.
     */
    private SettingsActivity openSettings() throws Exception {
        return openSettings(runner, AccountTest.signIn(runner, "demo@example.com", "secret123"));
    }

    /** Opens the settings from the home's drawer. */
    static SettingsActivity openSettings(AppRunner runner, ContentFragment home) throws Exception {
        // performIdentifierAction runs the menu item's action as a tap on the drawer's Settings
        // entry would; follow then waits up to 5 s for the activity that opens.
        home.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_settings, 0);
        return (SettingsActivity) runner.follow(5000);
    }

    @Test
    public void appPasswordIsCheckedByTheServer() throws Exception {
        SettingsActivity settings = openSettings();
        // The server's data decides which code is right: "1234" gets the wrong-password toast and
        // "0000" the correct one. Each result is polled because the check goes to the server.
        settings.binding.appPassword.setText("1234");
        settings.binding.appPasswordButton.performClick();
        assertTrue(runner.runUntil(() -> "The app password is wrong.".equals(ShadowToast.getTextOfLatestToast()), 10000));
        settings.binding.appPassword.setText("0000");
        settings.binding.appPasswordButton.performClick();
        assertTrue(runner.runUntil(() -> "The app password is correct.".equals(ShadowToast.getTextOfLatestToast()), 10000));
    }

    @Test
    public void subtitleSizeAndMyListAreSetFromTheScreen() throws Exception {
        SettingsActivity settings = openSettings();
        settings.binding.subtitleSizeButton.performClick();
        // The subtitle sizes appear as the list of the latest AlertDialog. Tapping position 4, the
        // fifth entry, gives "20f". That value is shown through the current_subtitle format and
        // saved under subs_size.
        ListView sizes = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        sizes.performItemClick(sizes.getChildAt(4), 4, 4);
        assertEquals(String.format(settings.getString(R.string.current_subtitle), "20f"), settings.binding.currentSubtitleSize.getText().toString());
        assertEquals("20f", RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).getString("subs_size", null));

        // The movie is inserted on the io scheduler and awaited with blockingAwait, so My List is
        // not empty before the clear button is tapped.
        MediaItem2 kept = new MediaItem2("5", "5", "", "Kept");
        Completable.fromAction(() -> settings.mediaRepository.movieDao.insertMovie(kept)).subscribeOn(Schedulers.io()).blockingAwait();
        settings.binding.clearMyListButton.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirm dialog's view_delete_from_history view carries out the clear. The toast is
        // checked without waiting, so it must show during that click.
        confirm.findViewById(R.id.view_delete_from_history).performClick();
        assertEquals("My List has been cleared !", ShadowToast.getTextOfLatestToast());
        // The store is read again on the io scheduler until the first list it emits is empty,
        // since the delete finishes after the toast.
        assertTrue(runner.runUntil(() -> ((List<?>) settings.mediaRepository.movieDao.getAllMovies().subscribeOn(Schedulers.io()).blockingFirst()).isEmpty(), 5000));
    }

    /** Opens the preference screen of the list's row and returns it once it shows. */
    static PreferenceFragmentCompat openScreen(AppRunner runner, SettingsActivity settings, int position) throws Exception {
        // runUntil with a condition that is never true just runs the app for 300 ms, so pending
        // fragment work settles before the current screen is read.
        runner.runUntil(() -> false, 300);
        PreferenceFragmentCompat list = (PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(R.id.settings_container);
        row(list, position).performClick();
        // A different fragment in settings_container means the row's screen has replaced the list;
        // this fails after 2 s.
        assertTrue(runner.runUntil(() -> settings.getSupportFragmentManager().findFragmentById(R.id.settings_container) != list, 2000));
        // A second 300 ms pause lets the new screen bind its preferences before the caller taps
        // its rows.
        runner.runUntil(() -> false, 300);
        return (PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(R.id.settings_container);
    }

    @Test
    public void notificationSoundAndDownloadFolderArePickedInTheirScreens() throws Exception {
        SettingsActivity settings = openSettings();
        // Row 0 of the top list opens the notification screen, and its row 2 starts the ringtone
        // picker.
        PreferenceFragmentCompat notifications = openScreen(runner, settings, 0);
        assertTrue(notifications instanceof NotificationSettingsFragment);
        row(notifications, 2).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals("android.intent.action.RINGTONE_PICKER", picker.intent.getAction());
        Uri sound = Uri.parse("content://media/internal/audio/media/12");
        // The picked sound goes back in the RingtoneManager extra, and its URI string is saved
        // under pref_key_notify_sound.
        shadowOf(settings).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, sound));
        assertEquals(sound.toString(), RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).getString("pref_key_notify_sound", null));

        // Popping the back stack brings the top list back into the container, which openScreen
        // reads as its starting screen.
        settings.getSupportFragmentManager().popBackStackImmediate();
        PreferenceFragmentCompat storage = openScreen(runner, settings, 1);
        assertTrue(storage instanceof StorageSettingsFragment);
        // Row 0 of the storage screen asks for a document tree. The chosen tree URI is saved under
        // the key named by the pref_key_save_downloads_in string, and the preference then has a
        // summary.
        row(storage, 0).performClick();
        picker = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
        Uri folder = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AMovies");
        shadowOf(settings).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(folder));
        String key = settings.getString(R.string.pref_key_save_downloads_in);
        assertEquals(folder.toString(), RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).getString(key, null));
        assertTrue(storage.findPreference(key).getSummary() != null);
    }

    /**
     * Measures the preference list 1080 px wide and at most 1920 px high and places it, so rows
     * exist as children. Position counts from the first laid-out row.
     */
    static View row(PreferenceFragmentCompat screen, int position) {
        RecyclerView rows = screen.getListView();
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        return rows.getChildAt(position);
    }
}
