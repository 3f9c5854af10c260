package app.notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;

import androidx.collection.ArrayMap;
import androidx.core.app.NotificationCompat;

import com.weltefen.am.ui.downloadmanager.receiver.NotificationReceiver;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.download.RequestManager;
import entity.DownloadInfo;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import model.Item;
import settings.NotifyPrefs;
import settings.SettingsStore;
import status.StatusChecks;
import timber.log.Timber;

/**
 * Shows one notification per download: progress while it runs (type 1), waiting or paused (type 2),
 * finished or failed (type 3, with the sound picked in the notification settings). CallbackDispatcher
 * kind 0 decides from each new list of downloads which ones to post, update or cancel; a
 * notification's tag is its key. While a download is unfinished, the download service's own
 * notification offers pause all, resume all and shut down.
 */
public final class TaskNotifier {
    private static final String CHANNEL = "downloads";
    /**
     * The picked sound is appended after the colon; the prefix alone finds every older finished
     * channel to delete.
     */
    private static final String FINISHED_CHANNEL = "downloads_finished:";
    private static final String SERVICE = "service";
    /**
     * The action name is appended to this prefix, so NotificationReceiver must match the full
     * names built in action().
     */
    private static final String ACTION = "com.weltefen.am.ui.downloadmanager.receiver.NotificationReceiver.NOTIFY_ACTION_";

    public final Context context;
    public final NotificationManager manager;
    public final NotifyPrefs prefs;
    public final RequestManager sender;
    public final SettingsStore settings;
    /**
     * Keyed by download id: the tag last posted for it, and when a progress post was made (0
     * otherwise).
     */
    public final ArrayMap<UUID, NotificationEntry> entries = new ArrayMap<>();
    public final CompositeDisposable disposables = new CompositeDisposable();

    public TaskNotifier(Context context, RequestManager sender) {
        this.context = context;
        this.sender = sender;
        this.prefs = new NotifyPrefs(context);
        this.settings = new SettingsStore(context.getSharedPreferences("Preferences", 0));
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26; below it the channel id passed to the builder is
        // ignored.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Downloads", NotificationManager.IMPORTANCE_LOW));
        }
    }

    public static final class NotificationEntry {
        public final String key;
        public final long postedAt;

        public NotificationEntry(String key, long postedAt) {
            this.key = key;
            this.postedAt = postedAt;
        }
    }

    /** Follows the download table and updates the notifications on each change. */
    public void startUpdates() {
        // Each new download list becomes Items off the main thread; CallbackDispatcher kind 0 then
        // decides what to post.
        disposables.add(sender.dao.getDownloadStatusFlow().downloads.subscribeOn(Schedulers.io()).map(infos -> {
            List<Item> items = new ArrayList<>();
            for (DownloadInfo info : infos) {
                items.add(new Item(info));
            }
            return items;
        }).subscribe(new CallbackDispatcher(this, 0), Timber::e));
        // A second subscription to the same flow keeps the service notification's count current.
        disposables.add(sender.dao.getDownloadStatusFlow().downloads.subscribeOn(Schedulers.io()).subscribe(this::showService, Timber::e));
    }

    /** "type:id", or null for a finished download whose notification was already sent. */
    public static String typeOf(DownloadInfo info) {
        // Running gives "1:id", any other active state "2:id". A paused download also gives
        // "2:id", so it keeps its tag when paused.
        if (StatusChecks.isActive(info.status)) {
            return (info.status == StatusChecks.RUNNING ? "1:" : "2:") + info.id;
        }
        if (info.status == StatusChecks.PAUSED) {
            return "2:" + info.id;
        }
        // notifyState 2 marks a finished notification already shown, so it is not posted again.
        return info.notifyState == 2 ? null : "3:" + info.id;
    }

    public void show(Item event, NotificationEntry entry, String key, int type) {
        DownloadInfo info = event.header;
        // A type change also changes the tag, for example "1:id" to "3:id". Without this cancel,
        // the old notification would stay beside the new one.
        if (entry != null && entry.key != null && !entry.key.equals(key)) {
            manager.cancel(entry.key, 0);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL)
                .setContentTitle(info.fileName)
                .setOnlyAlertOnce(true);
        if (type == 3) {
            String sound = settings.getNotificationRingtone();
            builder.setChannelId(finishedChannel(sound)).setSound(soundUri(sound))
                    .setSmallIcon(android.R.drawable.stat_sys_download_done).setAutoCancel(true)
                    .setContentText(info.status == StatusChecks.SUCCESS ? "Download complete" : "Download failed");
        } else {
            // Example: 50 of 200 bytes gives 25. An unknown total (0 or less) gives 0, with an
            // indeterminate bar while running.
            int percent = info.totalBytes > 0 ? (int) (info.downloadedBytes * 100 / info.totalBytes) : 0;
            // Only a running download is ongoing; waiting and paused ones can be swiped away.
            builder.setSmallIcon(android.R.drawable.stat_sys_download).setOngoing(type == 1)
                    .setProgress(100, percent, type == 1 && info.totalBytes <= 0)
                    .setContentText(type == 1 ? percent + "%" : info.status == StatusChecks.PAUSED ? "Paused" : "Waiting")
                    .addAction(0, info.status == StatusChecks.PAUSED ? "Resume" : "Pause", action("PAUSE_RESUME", info.id))
                    .addAction(0, "Cancel", action("CANCEL", info.id));
        }
        // Tag plus id 0 identifies the notification, so a repost with the same key replaces it in
        // place.
        manager.notify(key, 0, builder.build());
        // Only progress is throttled (CallbackDispatcher skips an update of the same type within
        // 500 ms of the post); a waiting or paused notification takes every change.
        entries.put(info.id, new NotificationEntry(key, type == 1 ? SystemClock.elapsedRealtime() : 0));
    }

    private PendingIntent action(String name, UUID id) {
        Intent intent = new Intent(context, NotificationReceiver.class);
        intent.setAction(ACTION + name);
        intent.putExtra("id", id);
        // A request code per action and download keeps FLAG_UPDATE_CURRENT from overwriting other
        // downloads' intents. The all-downloads actions pass a null id, giving "PAUSE_ALLnull" and
        // the like.
        return PendingIntent.getBroadcast(context, (name + id).hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** The download service's notification while a download is unfinished, with its commands for all downloads. */
    public void showService(List<DownloadInfo> infos) {
        int unfinished = 0;
        for (DownloadInfo info : infos) {
            // Anything but SUCCESS counts, failed downloads included.
            unfinished += info.status == StatusChecks.SUCCESS ? 0 : 1;
        }
        if (unfinished == 0) {
            manager.cancel(SERVICE, 0);
            return;
        }
        manager.notify(SERVICE, 0, new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(android.R.drawable.stat_sys_download).setOnlyAlertOnce(true)
                .setContentTitle("Downloads").setContentText(unfinished + (unfinished == 1 ? " download" : " downloads"))
                .addAction(0, "Pause all", action("PAUSE_ALL", null))
                .addAction(0, "Resume all", action("RESUME_ALL", null))
                .addAction(0, "Shut down", action("SHUTDOWN_APP", null)).build());
    }

    /** The channel of the finished notifications, made for the sound picked (a new pick gets a new channel). */
    private String finishedChannel(String sound) {
        String id = FINISHED_CHANNEL + sound;
        // On API 26+ a channel's sound is fixed once created, so a new pick needs a new channel
        // id. The older finished channels are deleted so only one remains.
        if (Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(id) == null) {
            for (NotificationChannel old : manager.getNotificationChannels()) {
                if (old.getId().startsWith(FINISHED_CHANNEL)) {
                    manager.deleteNotificationChannel(old.getId());
                }
            }
            NotificationChannel channel = new NotificationChannel(id, "Finished downloads", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setSound(soundUri(sound), new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build());
            manager.createNotificationChannel(channel);
        }
        return id;
    }

    /** The stored sound: none stored is the default sound, an empty one is silence. */
    private static Uri soundUri(String sound) {
        // null stored means the default sound, empty means silence, and anything else is parsed as
        // a sound URI.
        return sound == null ? Settings.System.DEFAULT_NOTIFICATION_URI : sound.isEmpty() ? null : Uri.parse(sound);
    }
}
