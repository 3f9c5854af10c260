/*
 * Reads one resume row into a ResumeInfo, fetching each column by name through MediaListCallable's
 * text and integer helpers. call leaves the query bound and unreleased, so the same callable can
 * run it again. The pooled query goes back to Room only in finalize.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

import app.media.ResumeInfo;

/**
 * The resume row the query selects, or null when there is none. The query is released when this
 * callable is finalized.
 */
public final class ResumeQueryCallable implements Callable<ResumeInfo> {
    public final ResumeDaoImpl dao;
    public final RoomSQLiteQuery query;

    public ResumeQueryCallable(ResumeDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final ResumeInfo call() throws Exception {
        // Runs on the owning DAO's database; the cursor is closed in finally, but the query is
        // kept.
        Cursor cursor = DBUtil.query(dao.database, query, false);
        try {
            // An empty result gives null. When several rows match, only the first one is read.
            if (!cursor.moveToFirst()) {
                return null;
            }
            // The tmdb column goes to the constructor; every other field is copied by its setter.
            ResumeInfo info = new ResumeInfo(MediaListCallable.text(cursor, "tmdb"));
            info.setUserResumeId(MediaListCallable.integer(cursor, "userResumeId"));
            info.setDeviceId(MediaListCallable.text(cursor, "deviceId"));
            info.setResumeWindow(MediaListCallable.integer(cursor, "resumeWindow"));
            info.setResumePosition(MediaListCallable.integer(cursor, "resumePosition"));
            info.setMovieDuration(MediaListCallable.integer(cursor, "movieDuration"));
            info.setType(MediaListCallable.text(cursor, "type"));
            return info;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        query.release();
    }
}
