/*
 * Turns notification action broadcasts into commands for the download service. Each known action
 * is forwarded by starting DownloadService with the same action string, and per-download actions
 * also copy the id extra. The shutdown action first brings BaseActivity to the front and then
 * notifies the service.
 */
package com.weltefen.am.ui.downloadmanager.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.weltefen.am.ui.base.BaseActivity;
import com.weltefen.am.ui.downloadmanager.service.DownloadService;

public class NotificationReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        // A broadcast without an action is ignored, and any action that no case matches also has
        // no effect.
        if (action == null) {
            return;
        }

        switch (action) {
            case "com.weltefen.am.ui.downloadmanager.receiver.NotificationReceiver.NOTIFY_ACTION_SHUTDOWN_APP":
                // Start app activity
                Intent appIntent = new Intent(context.getApplicationContext(), BaseActivity.class);
                // NEW_TASK is required because the activity is started from a receiver context.
                // CLEAR_TOP removes any activities above an existing BaseActivity.
                appIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The activity receives the shutdown action as well, so it can react to it once
                // opened.
                appIntent.setAction("com.weltefen.am.ui.downloadmanager.receiver.NotificationReceiver.NOTIFY_ACTION_SHUTDOWN_APP");
                context.startActivity(appIntent);
                // Pass the shutdown action on to the download service
                Intent serviceIntent = new Intent(context.getApplicationContext(), DownloadService.class);
                serviceIntent.setAction("com.weltefen.am.ui.downloadmanager.receiver.NotificationReceiver.NOTIFY_ACTION_SHUTDOWN_APP");
                // The service is started after the activity, so the activity launch is requested
                // first.
                context.startService(serviceIntent);
                break;
            case "com.weltefen.am.ui.downloadmanager.receiver.NotificationReceiver.NOTIFY_ACTION_PAUSE_ALL":
                Intent intPauseAll = new Intent(context.getApplicationContext(), DownloadService.class);
                intPauseAll.setAction("com.weltefen.am.ui.downloadmanager.receiver.NotificationReceiver.NOTIFY_ACTION_PAUSE_ALL");
                context.startService(intPauseAll);
                break;
            case "com.weltefen.am.ui.downloadmanager.receiver.NotificationReceiver.NOTIFY_ACTION_RESUME_ALL":
                Intent intResumeAll = new Intent(context.getApplicationContext(), DownloadService.class);
                intResumeAll.setAction("com.weltefen.am.ui.downloadmanager.receiver.NotificationReceiver.NOTIFY_ACTION_RESUME_ALL");
                context.startService(intResumeAll);
                break;
            case "com.weltefen.am.ui.downloadmanager.receiver.NotificationReceiver.NOTIFY_ACTION_PAUSE_RESUME":
                Intent intPauseResume = new Intent(context.getApplicationContext(), DownloadService.class);
                intPauseResume.setAction("com.weltefen.am.ui.downloadmanager.receiver.NotificationReceiver.NOTIFY_ACTION_PAUSE_RESUME");
                // The id extra is copied unchanged as a Serializable. If the broadcast has no id,
                // null is put in its place.
                intPauseResume.putExtra("id", intent.getSerializableExtra("id"));
                context.startService(intPauseResume);
                break;
            case "com.weltefen.am.ui.downloadmanager.receiver.NotificationReceiver.NOTIFY_ACTION_CANCEL":
                Intent intCancel = new Intent(context.getApplicationContext(), DownloadService.class);
                intCancel.setAction("com.weltefen.am.ui.downloadmanager.receiver.NotificationReceiver.NOTIFY_ACTION_CANCEL");
                // The cancel command carries the same id extra, copied the same way, so the
                // service can tell which download to cancel.
                intCancel.putExtra("id", intent.getSerializableExtra("id"));
                context.startService(intCancel);
                break;
        }
    }
}
