package database;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.weltefen.am.ui.downloadmanager.core.storage.AppDatabase;

import app.task.DispatchTask;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Fills the UserAgent table with the default agents when the download manager's database is
 * created, off the thread that opened it.
 */
public final class DownloadDatabaseCallback extends RoomDatabase.Callback {
    public final Context context;

    public DownloadDatabaseCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onCreate(@NonNull SupportSQLiteDatabase db) {
        // The seeding runs on an io thread, so onCreate returns before the default agents are
        // stored. Nothing here waits for that work to finish.
        Completable.fromRunnable(new DispatchTask(3, context, AppDatabase.getInstance(context)))
                .subscribeOn(Schedulers.io()).subscribe();
    }
}
