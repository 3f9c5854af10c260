/*
 * Maps each start intent to one call on the shared RequestManager and always asks to be restarted
 * if killed. Notification actions are the NotificationReceiver prefix plus an action name. Those
 * that act on one download need the UUID extra "id" and are ignored without it, as are unknown
 * actions.
 */
package com.weltefen.am.ui.downloadmanager.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.UUID;

import app.download.RequestManager;

/**
 * Runs the download manager's commands: a download to fetch (ACTION_RUN, extra "id") and the
 * notification actions NotificationReceiver relays.
 */
public class DownloadService extends Service {
    public static final String ACTION_RUN = "com.weltefen.am.ui.downloadmanager.service.DownloadService.ACTION_RUN";
    private static final String NOTIFY = "com.weltefen.am.ui.downloadmanager.receiver.NotificationReceiver.";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        RequestManager manager = RequestManager.getInstance(this);
        String action = intent == null ? null : intent.getAction();
        UUID id = intent == null ? null : (UUID) intent.getSerializableExtra("id");
        // A null intent, as after a sticky restart, or one with no action only starts the manager.
        if (action == null) {
            manager.start();
        } else if (action.equals(ACTION_RUN) && id != null) {
            // Starting first means the manager is running before the download is handed to it.
            manager.start();
            manager.run(id);
        } else if (action.equals(NOTIFY + "NOTIFY_ACTION_SHUTDOWN_APP")) {
            manager.shutdown();
            // All of the manager's notifications are removed before the service stops itself.
            manager.notifier.manager.cancelAll();
            stopSelf();
        } else if (action.equals(NOTIFY + "NOTIFY_ACTION_PAUSE_ALL")) {
            manager.pauseAll();
        } else if (action.equals(NOTIFY + "NOTIFY_ACTION_RESUME_ALL")) {
            manager.resumeAll();
        } else if (action.equals(NOTIFY + "NOTIFY_ACTION_PAUSE_RESUME") && id != null) {
            manager.pauseResume(id);
        } else if (action.equals(NOTIFY + "NOTIFY_ACTION_CANCEL") && id != null) {
            manager.cancel(id);
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
