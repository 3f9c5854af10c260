/*
 * Drives the app end to end under Robolectric. Each test signs in through AppRunner, then starts a
 * download from a movie's details screen or writes a half-done row into the database. It then
 * keeps running the app, feeding each recorded service start to a newly built DownloadService,
 * until the database row or a posted notification reaches the expected state. Checks then compare
 * the file on disk with the byte pattern the server sends, read the server's recorded fetches, and
 * read the text of the download manager's tabs. Going offline is done by setting the shadow
 * ConnectivityManager's active network to null.
 */
package com.weltefen.am;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.preference.PreferenceFragmentCompat;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.weltefen.am.ui.base.BaseActivity;
import com.weltefen.am.ui.downloadmanager.core.storage.AppDatabase;
import com.weltefen.am.ui.downloadmanager.service.DownloadService;
import com.weltefen.am.ui.downloadmanager.ui.main.DownloadManagerFragment;
import com.weltefen.am.ui.moviedetails.MovieDetailsActivity;
import com.weltefen.am.ui.settings.SettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import app.callbacks.ContentFragment;
import app.download.RequestManager;
import app.downloads.DownloadsFragment;
import app.handlers.AddDownloadDialog;
import entity.DownloadInfo;
import entity.DownloadPiece;
import media.MediaItem2;
import status.StatusChecks;

/**
 * J16, J30: a download picked on a details screen goes through the add-download dialog to the
 * download service, is fetched from the stand-in server's file host, shows in the download
 * manager's lists and in its notification, whose actions reach the service through
 * NotificationReceiver.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {
    /**
     * Made again for each test; supplies the server, sign-in, activity launching and the runUntil
     * loop that every helper here relies on.
     */
    private AppRunner runner;

    @Before
    public void setUp() throws Exception {
        runner = new AppRunner();
        // A new process: the download manager and its database start again over this test's files.
        RequestManager.INSTANCE = null;
        AppDatabase.INSTANCE = null;
    }

    /** Opens the movie as a home row does, presses download, picks the first source and confirms the dialog. */
    private void download(BaseActivity main, String id, String title) throws Exception {
        ((AlertDialog) addDialog(runner, main, id, title).getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The add-download dialog of the movie's first download source. */
    static AddDownloadDialog addDialog(AppRunner runner, BaseActivity main, String id, String title) throws Exception {
        // The MediaItem2 carries only an id and a title; the details screen counts as loaded once
        // it shows that title, and it gets up to ten seconds.
        MovieDetailsActivity details = runner.launch(MovieDetailsActivity.class,
                new Intent(main, MovieDetailsActivity.class).putExtra("movie", new MediaItem2(id, "", "", title)));
        assertTrue(runner.runUntil(() -> title.contentEquals(details.binding.textMovieTitle.getText()), 10000));
        details.binding.downloadButton.performClick();
        // The wait's result is not asserted, but the next line casts the latest dialog, so it must
        // be the appcompat AlertDialog, not the framework one.
        runner.runUntil(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog, 2000);
        // Item 0 of the list picks the first source.
        shadowOf(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
        // A one-element array lets the lambda pass the found fragment out; the fragment can exist
        // before its dialog, hence both checks.
        AddDownloadDialog[] add = new AddDownloadDialog[1];
        assertTrue(runner.runUntil(() -> (add[0] = (AddDownloadDialog) details.getSupportFragmentManager()
                .findFragmentByTag("add_download_dialog")) != null && add[0].getDialog() != null, 2000));
        List<String> shown = AppRunner.visibleText(add[0].getDialog().getWindow().getDecorView());
        // The link in the dialog must lie under the server's /files/ path.
        assertTrue(shown.toString(), shown.toString().contains(runner.server.url() + "/files/"));
        return add[0];
    }

    /** Runs the commands the app sent to its services since the last call, as Android would. */
    private void runServices() {
        Intent intent;
        // Robolectric only records startService calls; each recorded intent is drained here and
        // handed to a new DownloadService instance with start id 1.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            Robolectric.buildService(DownloadService.class, intent).create().startCommand(0, 1);
        }
    }

    /** The download manager's rows, read off the main thread as the app does. */
    private static List<DownloadInfo> downloads() {
        // The list is copied on the worker thread, and get() blocks until the read ends; each call
        // makes a new single-thread executor.
        Callable<List<DownloadInfo>> read = () -> new ArrayList<>(RequestManager.getInstance(RuntimeEnvironment.getApplication()).dao.getAllDownloads());
        try {
            return Executors.newSingleThreadExecutor().submit(read).get();
        } catch (Exception e) {
            // Any read failure, interruption included, becomes unchecked, so this can be called
            // from the polling lambdas.
            throw new RuntimeException(e);
        }
    }

    /** Runs the app until its only download has this status. */
    private DownloadInfo awaitStatus(int status) throws Exception {
        DownloadInfo[] info = new DownloadInfo[1];
        assertTrue("status " + status, runner.runUntil(() -> {
            // Commands are replayed on each poll, so any service start queued while the loop runs
            // is handled before the next read.
            runServices();
            List<DownloadInfo> all = downloads();
            // No row or more than one row counts as not done, so a stray second download makes the
            // wait fail after ten seconds.
            info[0] = all.size() == 1 ? all.get(0) : null;
            return info[0] != null && info[0].status == status;
        }, 10000));
        return info[0];
    }

    private static List<Notification> notifications() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Every notification still posted, whatever its channel.
        return shadowOf(manager).getAllNotifications();
    }

    /** Runs the app until a notification of this download shows this text. */
    private Notification awaitNotification(String text) throws Exception {
        Notification[] found = new Notification[1];
        assertTrue(text, runner.runUntil(() -> {
            runServices();
            for (Notification n : notifications()) {
                // Matches the body text exactly; String.valueOf turns a missing text into "null",
                // so a notification without text does not match.
                if (text.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))) {
                    found[0] = n;
                    return true;
                }
            }
            return false;
        }, 10000));
        return found[0];
    }

    /** Taps a notification button: its broadcast goes to NotificationReceiver, which commands the service. */
    private void tap(Notification notification, String title) throws Exception {
        for (Notification.Action action : notification.actions) {
            if (title.contentEquals(action.title)) {
                // Sends the action's PendingIntent; the service command it leads to is handled by
                // the runServices calls inside the next await.
                action.actionIntent.send();
                return;
            }
        }
        throw new AssertionError("no action " + title);
    }

    /** Opens the download manager on the main screen and shows one of its tabs (0 queued, 1 completed). */
    private List<String> downloadList(BaseActivity main, int tab) throws Exception {
        // The fragment is added only once, under the tag "downloads" that the failed-download test
        // also looks up; the 300 ms run lets it attach and build its tabs before the TabLayout is
        // searched.
        if (main.getSupportFragmentManager().findFragmentByTag("downloads") == null) {
            main.showFragment(new DownloadManagerFragment(), "downloads");
            runner.runUntil(() -> false, 300);
        }
        AppRunner.find(main.getWindow().getDecorView(), TabLayout.class).getTabAt(tab).select();
        // runUntil with a condition that is never true just runs the app for the given time, here
        // letting the chosen tab's list draw.
        runner.runUntil(() -> false, 500);
        return AppRunner.visibleText(main.findViewById(R.id.fragment_container));
    }

    private JsonArray fetches() {
        synchronized (runner.server) { // the server notes requests under its lock
            // deepCopy gives a snapshot, so requests the server records later do not change the
            // returned array.
            return runner.server.data().getAsJsonArray("fetches").deepCopy();
        }
    }

    private static void assertServedBytes(File file, int from, int size) throws Exception {
        byte[] bytes = Files.readAllBytes(file.toPath());
        assertEquals(size, bytes.length);
        // Bytes before from are covered only by the length check; every test here passes 0.
        for (int i = from; i < size; i++) {
            // Byte i must equal i % 251 cast to a byte; for example byte 300 must be 49.
            assertEquals("byte " + i, (byte) (i % 251), bytes[i]);
        }
    }

    @Test
    public void aSourcePickedOnTheDetailsScreenIsFetchedListedAndNotified() throws Exception {
        BaseActivity main = runner.signIn();
        download(main, "1", "The Quiet Harbor");
        DownloadInfo info = awaitStatus(StatusChecks.SUCCESS);

        // The title's spaces are dropped from the file name: "The Quiet Harbor" is saved as
        // "TheQuietHarbor".
        assertEquals("TheQuietHarbor", info.fileName);
        assertEquals("1", info.mediaId);
        assertServedBytes(new File(info.dirPath.getPath(), info.fileName), 0, 48000);
        // One fetch means the file came in a single request, and the source for movie 1 is
        // harbor.mp4 with its 48000 bytes.
        assertEquals(1, fetches().size());
        assertEquals("harbor.mp4", fetches().get(0).getAsJsonObject().get("file").getAsString());
        assertNotNull(awaitNotification("Download complete"));
        // A finished row leaves the queued tab 0 and shows on the completed tab 1 with "Done".
        assertFalse(downloadList(main, 0).toString().contains("TheQuietHarbor"));
        List<String> completed = downloadList(main, 1);
        assertTrue(completed.toString(), completed.toString().contains("TheQuietHarbor") && completed.toString().contains("Done"));
    }

    @Test
    public void aFileTheHostLacksFailsAndATapOnItsRowFetchesItAgain() throws Exception {
        BaseActivity main = runner.signIn();
        download(main, "2", "Night Runner");
        // Movie 2's source names missing.mp4, which the host's files map does not hold yet, so the
        // fetch fails.
        awaitStatus(StatusChecks.ERROR);
        assertNotNull(awaitNotification("Download failed"));
        List<String> queued = downloadList(main, 0);
        assertTrue(queued.toString(), queued.toString().contains("NightRunner") && queued.toString().contains("Failed"));

        // The host gets the file; a tap on the failed row runs the download again.
        runner.server.data().getAsJsonObject("files").addProperty("missing.mp4", 1000);
        DownloadManagerFragment manager = (DownloadManagerFragment) main.getSupportFragmentManager().findFragmentByTag("downloads");
        // The manager holds one child page per tab; only the page whose "completed" argument is
        // false holds the failed row, and a click on its first row starts it again.
        for (androidx.fragment.app.Fragment page : manager.getChildFragmentManager().getFragments()) {
            if (!page.requireArguments().getBoolean("completed")) {
                ((DownloadsFragment) page).list.getChildAt(0).performClick();
            }
        }
        DownloadInfo info = awaitStatus(StatusChecks.SUCCESS);
        // Two fetches: the failed one and the retry.
        assertEquals(2, fetches().size());
        assertServedBytes(new File(info.dirPath.getPath(), info.fileName), 0, 1000);
        assertTrue(downloadList(main, 1).toString().contains("NightRunner"));
    }

    @Test
    public void aFolderPickedInTheDialogGetsTheFileAndIsOfferedNextTime() throws Exception {
        BaseActivity main = runner.signIn();
        AddDownloadDialog add = addDialog(runner, main, "1", "The Quiet Harbor");
        // Movies is not created here, so the app must make it when it saves the file there.
        File movies = new File(main.getExternalFilesDir(null), "Movies");
        // A "folder" under a plain file: it cannot be made.
        File plain = new File(main.getExternalFilesDir(null), "plain");
        // With plain a regular file, locked can never be made as a directory.
        assertTrue(plain.createNewFile());
        File locked = new File(plain, "Movies");

        // A folder the app cannot write to is refused and the dialog keeps its folder.
        pickFolder(add, android.net.Uri.fromFile(locked));
        // The refusal shows as the error dialog child fragment, and the dialog text still lacks
        // the refused path.
        assertNotNull(add.getChildFragmentManager().findFragmentByTag("open_dir_error_dialog"));
        assertFalse(AppRunner.visibleText(add.getDialog().getWindow().getDecorView()).toString().contains(locked.getPath()));

        pickFolder(add, android.net.Uri.fromFile(movies));
        assertTrue(AppRunner.visibleText(add.getDialog().getWindow().getDecorView()).toString().contains(movies.getPath()));
        ((AlertDialog) add.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitStatus(StatusChecks.SUCCESS);
        assertServedBytes(new File(movies, "TheQuietHarbor"), 0, 48000);

        // The storage setting keeps the folder for the next download, and the storage settings show it.
        AddDownloadDialog next = addDialog(runner, main, "1", "The Quiet Harbor");
        assertTrue(AppRunner.visibleText(next.getDialog().getWindow().getDecorView()).toString().contains(movies.getPath()));
        SettingsActivity settings = SettingsTest.openSettings(runner, home(main));
        // Screen 1 of the settings holds the save-downloads-in preference, whose summary must name
        // the folder.
        PreferenceFragmentCompat storage = SettingsTest.openScreen(runner, settings, 1);
        assertTrue(String.valueOf(storage.findPreference(settings.getString(R.string.pref_key_save_downloads_in)).getSummary()).contains(movies.getPath()));
    }

    private static ContentFragment home(BaseActivity main) {
        // The home content fragment is registered under its class's simple name, and
        // SettingsTest.openSettings takes it.
        return (ContentFragment) main.getSupportFragmentManager().findFragmentByTag(ContentFragment.class.getSimpleName());
    }

    /** Taps the dialog's folder and answers the system's folder picker with this folder. */
    private void pickFolder(AddDownloadDialog add, android.net.Uri folder) throws Exception {
        // The folder line: the custom view's third row, under the link and the file name.
        android.widget.EditText link = AppRunner.find(add.getDialog().getWindow().getDecorView(), android.widget.EditText.class);
        ((ViewGroup) link.getParent()).getChildAt(2).performClick();
        // Other activities started from the same host may be queued first, so results are skipped
        // until the tree picker's intent.
        org.robolectric.shadows.ShadowActivity host = shadowOf(add.requireActivity());
        org.robolectric.shadows.ShadowActivity.IntentForResult picker;
        do {
            picker = host.getNextStartedActivityForResult();
        } while (!Intent.ACTION_OPEN_DOCUMENT_TREE.equals(picker.intent.getAction()));
        // Delivers the folder URI as the picker's OK result, as the system would.
        host.receiveResult(picker.intent, android.app.Activity.RESULT_OK, new Intent().setData(folder));
        runner.runUntil(() -> false, 300);
    }

    @Test
    public void withoutNetworkTheDownloadWaitsAndItsNotificationPausesAndResumesIt() throws Exception {
        BaseActivity main = runner.signIn();
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the network can be brought back later in the test.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // A null active network is what the app reads as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        download(main, "1", "The Quiet Harbor");
        awaitStatus(StatusChecks.WAITING_FOR_NETWORK);
        // Waiting and Paused are the per-download notification's texts for these states, and Pause
        // is one of its actions.
        tap(awaitNotification("Waiting"), "Pause");
        awaitStatus(StatusChecks.PAUSED);
        Notification paused = awaitNotification("Paused");
        // Nothing was fetched while offline.
        assertEquals(0, fetches().size());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        // Resume is tapped on the notification captured while paused, after the network is back.
        tap(paused, "Resume");
        DownloadInfo info = awaitStatus(StatusChecks.SUCCESS);
        assertServedBytes(new File(info.dirPath.getPath(), info.fileName), 0, 48000);
        assertNotNull(awaitNotification("Download complete"));
    }

    @Test
    public void theNotificationsCancelRemovesTheDownloadAndItsNotification() throws Exception {
        BaseActivity main = runner.signIn();
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        download(main, "1", "The Quiet Harbor");
        awaitStatus(StatusChecks.WAITING_FOR_NETWORK);
        tap(awaitNotification("Waiting"), "Cancel");
        // Cancel must drop the database row and every notification, the service's own included.
        assertTrue(runner.runUntil(() -> {
            runServices();
            return downloads().isEmpty() && notifications().isEmpty();
        }, 10000));
        assertFalse(downloadList(main, 0).toString().contains("TheQuietHarbor"));
    }

    @Test
    public void anInterruptedDownloadGoesOnFromItsBytesWhenTheDownloadManagerOpens() throws Exception {
        BaseActivity main = runner.signIn();
        // What a process stopped mid-download leaves: a running row and the first 20000 bytes.
        File dir = main.getExternalFilesDir("Download");
        File part = new File(dir, "harbor");
        try (FileOutputStream out = new FileOutputStream(part)) {
            for (int i = 0; i < 20000; i++) {
                out.write(i % 251);
            }
        }
        DownloadInfo left = new DownloadInfo();
        left.id = UUID.randomUUID();
        left.url = runner.server.url() + "/files/harbor.mp4";
        left.fileName = "harbor";
        left.dirPath = android.net.Uri.fromFile(dir);
        left.status = StatusChecks.RUNNING;
        left.downloadedBytes = 20000;
        left.totalBytes = 48000;
        RequestManager manager = RequestManager.getInstance(main);
        // Written off the main thread and awaited, so the row and its piece exist before the
        // manager opens.
        Executors.newSingleThreadExecutor().submit(() -> {
            manager.dao.updateDownloadInfo(left);
            manager.dao.insertPiece(new DownloadPiece(left.id, 0));
        }).get();

        // Nothing else in this test starts the download: opening the manager's queued tab is what
        // resumes the interrupted row.
        downloadList(main, 0);
        awaitStatus(StatusChecks.SUCCESS);
        // The first fetch asks for bytes=20000-, starting after the 20000 bytes on disk, and the
        // file then grows to 48000 bytes with the pattern intact from byte 0.
        assertEquals("bytes=20000-", fetches().get(0).getAsJsonObject().get("range").getAsString());
        assertServedBytes(part, 0, 48000);
    }

    @Test
    public void theServiceNotificationPausesAndResumesAllAndTheFinishedOneRingsTheSoundPickedInSettings() throws Exception {
        BaseActivity main = runner.signIn();
        SettingsActivity settings = SettingsTest.openSettings(runner, home(main));
        // Row 2 of the first settings screen opens the ringtone picker, which is then answered
        // with a fixed media URI.
        SettingsTest.row(SettingsTest.openScreen(runner, settings, 0), 2).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(settings).getNextStartedActivityForResult();
        Uri sound = Uri.parse("content://media/internal/audio/media/12");
        shadowOf(settings).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, sound));

        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        download(main, "1", "The Quiet Harbor");
        awaitStatus(StatusChecks.WAITING_FOR_NETWORK);
        // "1 download" is the text of the service's own notification, whose actions pause and
        // resume every download.
        tap(awaitNotification("1 download"), "Pause all");
        awaitStatus(StatusChecks.PAUSED);
        shadowOf(connectivity).setActiveNetworkInfo(network);
        tap(awaitNotification("1 download"), "Resume all");
        awaitStatus(StatusChecks.SUCCESS);
        Notification done = awaitNotification("Download complete");
        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // The picked sound must be set on the channel of the finished-download notification.
        assertEquals(sound, manager.getNotificationChannel(done.getChannelId()).getSound());
        // Nothing is left to download, so the service's notification goes.
        assertTrue(runner.runUntil(() -> notifications().size() == 1, 10000));
    }
}
