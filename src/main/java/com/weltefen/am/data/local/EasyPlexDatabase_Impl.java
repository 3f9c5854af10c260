/*
 * Room's open helper for the app database: it creates seven tables, six of them from
 * MediaInsertionAdapter column specs and resume from literal SQL, and records an identity hash
 * that Room checks on every open. The same TABLES list drives dropping, clearing and invalidation
 * tracking, so those three always cover the same set of tables. DAO getters create each DAO on
 * first call and cache it in a volatile field. Opening wires mDatabase and the invalidation
 * tracker before user callbacks run, so callbacks that query the database find it ready.
 */
package com.weltefen.am.data.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.List;

import app.data.dao.AnimeDao;
import app.data.dao.AnimeDaoImpl;
import app.data.dao.ContentDao;
import app.data.dao.DownloadDaoImpl;
import app.data.dao.HistoryDao;
import app.data.dao.HistoryDaoImpl;
import app.data.dao.MediaInsertionAdapter;
import app.data.dao.MovieDao;
import app.data.dao.MovieDaoImpl;
import app.data.dao.ResumeDao;
import app.data.dao.ResumeDaoImpl;
import app.data.dao.SeriesDao;
import app.data.dao.SeriesDaoImpl;
import app.data.dao.StreamDao;
import app.data.dao.StreamDaoImpl;

/**
 * Room's implementation of EasyPlexDatabase, written in the shape Room 2.6.1 generates. The
 * media tables take their columns from MediaInsertionAdapter; the schema is not validated beyond
 * Room's identity hash.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EasyPlexDatabase_Impl extends EasyPlexDatabase {
    // Written into room_master_table and passed as both expected hashes to RoomOpenHelper; it has
    // to change whenever any table layout changes, because Room compares the stored value against
    // this one on open.
    private static final String IDENTITY_HASH = "3f8a2c1e5b7d4a60b9e1c2d3f4a5b6c7";

    // Shared by dropAllTables, clearAllTables and the invalidation tracker; a new table added in
    // createAllTables but not here would survive drops and clears and would never notify
    // observers.
    private static final String[] TABLES = {"movies", "series", "animes", "stream", "download", "history", "resume"};

    // Volatile so the unlocked read in the getter sees a fully built DAO published by another
    // thread.
    private volatile MovieDao _movieDao;

    private volatile ContentDao _contentDao;

    private volatile ResumeDao _resumeDao;

    private volatile StreamDao _streamDao;

    private volatile SeriesDao _seriesDao;

    private volatile HistoryDao _historyDao;

    private volatile AnimeDao _animeDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // The 1 passed to the delegate is the schema version that RoomOpenHelper compares when
        // deciding whether to create or migrate.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                // Each spec array is turned into its CREATE TABLE statement by
                // MediaInsertionAdapter.createTable; resume is not among them and is created on
                // the next line instead.
                for (String[] spec : new String[][]{MediaInsertionAdapter.MOVIES, MediaInsertionAdapter.SERIES, MediaInsertionAdapter.ANIMES,
                        MediaInsertionAdapter.STREAM, MediaInsertionAdapter.DOWNLOAD, MediaInsertionAdapter.HISTORY}) {
                    db.execSQL(MediaInsertionAdapter.createTable(spec));
                }
                // The primary key is tmdb, so saving a second resume row with the same tmdb value
                // replaces or conflicts with the first, whatever its userResumeId.
                db.execSQL("CREATE TABLE IF NOT EXISTS `resume` (`userResumeId` INTEGER NOT NULL, `tmdb` TEXT NOT NULL, `deviceId` TEXT, `resumeWindow` INTEGER, `resumePosition` INTEGER, `movieDuration` INTEGER, `type` TEXT, PRIMARY KEY(`tmdb`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps exactly one hash row, even if creation
                // runs again.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(?, ?)", new Object[]{42, IDENTITY_HASH});
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                // The IF EXISTS clause lets a drop succeed on a database where some of these
                // tables were never created.
                for (String table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
                // Callbacks hear about the destructive migration only after every table is gone,
                // so a callback can rebuild or reseed from an empty database.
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
                // Set before the tracker is initialised and before callbacks run, because both
                // work through this database handle.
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
                // Room removes its full-text-search sync triggers before a migration, so a
                // migration can alter tables without stale triggers firing.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
                // Always reports a match, so a migration is accepted whatever table layout it
                // leaves behind.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        // The file name comes from the builder's configuration, and the callback above is what
        // carries creation, migration and open events to this class.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // The tracker watches the same seven names as TABLES, so a write to any of them notifies
        // the observers of that table.
        return new InvalidationTracker(this, TABLES);
    }

    @Override
    public void clearAllTables() {
        // Room throws here when called on the main thread, unless the builder allowed main-thread
        // queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All seven deletes run in one transaction, so a failure partway leaves every table
            // unchanged.
            super.beginTransaction();
            for (String table : TABLES) {
                _db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint and VACUUM run after endTransaction because SQLite cannot VACUUM
            // inside a transaction; the inTransaction check skips VACUUM when a caller still holds
            // an outer transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    // Double-checked lazy creation: the unlocked read returns a cached DAO without locking, and
    // the re-check under the lock stops two threads from each building one. Here the getter named
    // getWatchHistoryDao returns a MovieDaoImpl.
    @Override
    public MovieDao getWatchHistoryDao() {
        if (_movieDao != null) {
            return _movieDao;
        }
        synchronized (this) {
            if (_movieDao == null) {
                _movieDao = new MovieDaoImpl(this);
            }
            return _movieDao;
        }
    }

    @Override
    public ContentDao getSettingsDao() {
        if (_contentDao != null) {
            return _contentDao;
        }
        synchronized (this) {
            if (_contentDao == null) {
                // ContentDao is served by DownloadDaoImpl.
                _contentDao = new DownloadDaoImpl(this);
            }
            return _contentDao;
        }
    }

    @Override
    public ResumeDao getEpisodeDao() {
        if (_resumeDao != null) {
            return _resumeDao;
        }
        synchronized (this) {
            if (_resumeDao == null) {
                // getEpisodeDao hands out the ResumeDao, which is built over the resume table.
                _resumeDao = new ResumeDaoImpl(this);
            }
            return _resumeDao;
        }
    }

    @Override
    public StreamDao getProfileDao() {
        if (_streamDao != null) {
            return _streamDao;
        }
        synchronized (this) {
            if (_streamDao == null) {
                // getProfileDao returns the StreamDao.
                _streamDao = new StreamDaoImpl(this);
            }
            return _streamDao;
        }
    }

    @Override
    public SeriesDao getSubtitleDao() {
        if (_seriesDao != null) {
            return _seriesDao;
        }
        synchronized (this) {
            if (_seriesDao == null) {
                // getSubtitleDao returns the SeriesDao.
                _seriesDao = new SeriesDaoImpl(this);
            }
            return _seriesDao;
        }
    }

    @Override
    public HistoryDao getDeviceDao() {
        if (_historyDao != null) {
            return _historyDao;
        }
        synchronized (this) {
            if (_historyDao == null) {
                // getDeviceDao returns the HistoryDao; AppComponent passes this same instance to
                // the repository, the settings screen, the player and ContentFragment.
                _historyDao = new HistoryDaoImpl(this);
            }
            return _historyDao;
        }
    }

    @Override
    public AnimeDao getFavoriteDao() {
        if (_animeDao != null) {
            return _animeDao;
        }
        synchronized (this) {
            if (_animeDao == null) {
                // getFavoriteDao returns the AnimeDao, which feeds PlaybackHelper and
                // MoviesListViewModel.
                _animeDao = new AnimeDaoImpl(this);
            }
            return _animeDao;
        }
    }
}
