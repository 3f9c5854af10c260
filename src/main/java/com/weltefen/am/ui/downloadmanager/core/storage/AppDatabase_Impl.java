/*
 * Builds the Room open helper for the three download tables and hands out one lazily created DAO
 * of each kind. Room's helper calls the delegate: createAllTables on a new file, dropAllTables on
 * a destructive migration, and onOpen each time the database opens. The TABLES array drives
 * dropping, clearing and invalidation tracking alike, so a new table must be added there as well
 * as to createAllTables.
 */
package com.weltefen.am.ui.downloadmanager.core.storage;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.List;

import app.download.dao.BaseDownloadDao;
import app.download.dao.BaseDownloadDao_Impl;
import app.download.dao.UserAgentDao;
import app.download.dao.UserAgentDao_Impl;

/**
 * Room's implementation of AppDatabase (easyplex_downloader.db: DownloadInfo, DownloadPiece,
 * UserAgent), written in the shape Room 2.6.1 generates; the schema is not validated beyond Room's
 * identity hash.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    // Room compares this with the value stored in room_master_table when the file opens.
    private static final String IDENTITY_HASH = "8c0d6a3e2f4b41d7a95e1b7c3d2f6e90";

    private static final String[] TABLES = {"DownloadInfo", "DownloadPiece", "UserAgent"};

    // Volatile so the unsynchronized first check in downloadDao sees a fully built instance; null
    // until first use.
    private volatile BaseDownloadDao _baseDownloadDao;

    private volatile UserAgentDao _userAgentDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // Schema version 1, which the open helper uses to decide between creating, migrating or
        // opening as-is.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                // The two download tables take their SQL from the DAO class, so their columns are
                // defined there.
                db.execSQL(BaseDownloadDao_Impl.CREATE_INFO);
                db.execSQL(BaseDownloadDao_Impl.CREATE_PIECE);
                db.execSQL("CREATE TABLE IF NOT EXISTS `UserAgent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userAgent` TEXT, `readOnly` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the identity hash so later opens can check the file against this schema.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(?, ?)", new Object[]{42, IDENTITY_HASH});
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                // Drops every listed table, then tells each registered callback that the data was
                // lost.
                for (String table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                // The connection is recorded and invalidation tracking is started before user
                // callbacks run, so a callback can already query and observe tables.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
                // Removes the full-text search sync triggers before a migration changes tables.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // The observed tables match TABLES, so a write to any of them notifies observers of
        // queries that read it.
        return new InvalidationTracker(this, TABLES);
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread, since deleting every row blocks.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            for (String table : TABLES) {
                _db.execSQL("DELETE FROM `" + table + "`");
            }
            // Without this mark, endTransaction rolls every delete back.
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs even after a failed delete: a full WAL checkpoint, then VACUUM to shrink the
            // file. SQLite refuses VACUUM inside a transaction, hence the check.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public BaseDownloadDao downloadDao() {
        // Double-checked locking: the common path reads the volatile field without locking, and
        // the synchronized recheck keeps two threads from building two DAOs.
        if (_baseDownloadDao != null) {
            return _baseDownloadDao;
        }
        synchronized (this) {
            if (_baseDownloadDao == null) {
                _baseDownloadDao = new BaseDownloadDao_Impl(this);
            }
            return _baseDownloadDao;
        }
    }

    @Override
    public UserAgentDao userAgentDao() {
        // Same lazy pattern as downloadDao, keeping one instance per database.
        if (_userAgentDao != null) {
            return _userAgentDao;
        }
        synchronized (this) {
            if (_userAgentDao == null) {
                _userAgentDao = new UserAgentDao_Impl(this);
            }
            return _userAgentDao;
        }
    }
}
