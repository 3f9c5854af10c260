/*
 * Process-wide Room database for the downloader, created lazily behind a double-checked lock on a
 * volatile field and exposing two DAOs. It is built with a creation callback and destructive
 * migration. After building, dbReady is set to true only if the database file is already on disk.
 */
package com.weltefen.am.ui.downloadmanager.core.storage;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import database.DownloadDatabaseCallback;
import app.download.dao.BaseDownloadDao;
import app.download.dao.UserAgentDao;

import java.io.File;

public abstract class AppDatabase extends RoomDatabase {

    public final MutableLiveData<Boolean> dbReady = new MutableLiveData<>();

    public static volatile AppDatabase INSTANCE;

    public static AppDatabase getInstance(final Context appContext) {
        if (INSTANCE == null) {
            // The second null check inside the lock stops two threads from each building a
            // database.
            synchronized (AppDatabase.class) {
                if (INSTANCE == null) {
                    // The application context is used so the singleton does not hold on to an
                    // activity.
                    final Context context = appContext.getApplicationContext();
                    RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context, AppDatabase.class, "easyplex_downloader.db");
                    builder.addCallback(new DownloadDatabaseCallback(context));
                    // A schema version change with no migration drops and recreates the tables, so
                    // stored downloads are lost.
                    builder.fallbackToDestructiveMigration();

                    INSTANCE = builder.build();

                    final AppDatabase db = INSTANCE;
                    db.refreshSettingsLiveData(appContext);

                }
            }
        }
        return INSTANCE;
    }

    private void refreshSettingsLiveData(Context context) {
        final File dbFile = context.getApplicationContext().getDatabasePath("easyplex_downloader.db");
        if (dbFile.exists()) {
            // postValue is safe off the main thread. If the file does not exist yet, dbReady is
            // left unset.
            dbReady.postValue(true);
        }
    }

    public abstract BaseDownloadDao downloadDao();

    public abstract UserAgentDao userAgentDao();

}
