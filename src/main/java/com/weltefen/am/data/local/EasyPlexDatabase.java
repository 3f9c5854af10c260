/*
 * Declares a Room database type whose seven abstract accessors each return one DAO. Accessor names
 * do not match the DAO types they return, so pick an accessor by its return type, not by its name.
 */
package com.weltefen.am.data.local;

import androidx.room.RoomDatabase;

import app.data.dao.AnimeDao;
import app.data.dao.ContentDao;
import app.data.dao.HistoryDao;
import app.data.dao.MovieDao;
import app.data.dao.ResumeDao;
import app.data.dao.SeriesDao;
import app.data.dao.StreamDao;

public abstract class EasyPlexDatabase extends RoomDatabase {

     public abstract MovieDao getWatchHistoryDao();

     public abstract ContentDao getSettingsDao();

     public abstract ResumeDao getEpisodeDao();

     public abstract StreamDao getProfileDao();

     public abstract SeriesDao getSubtitleDao();

     public abstract HistoryDao getDeviceDao();

     public abstract AnimeDao getFavoriteDao();
}
