/*
 * Binds a ResumeInfo's seven fields into an insert on the resume table, in the same order as the
 * column list in createQuery.
 */
package app.data.dao;

import app.media.ResumeInfo;

import com.weltefen.am.data.local.EasyPlexDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ResumeInsertionAdapter extends EntityInsertionAdapter {
    public final String createQuery() {
        // OR REPLACE means a row that conflicts on a unique or primary key is deleted and the new
        // one inserted, so saving again updates the row instead of failing.
        return "INSERT OR REPLACE INTO `resume` (`userResumeId`,`tmdb`,`deviceId`,`resumeWindow`,`resumePosition`,`movieDuration`,`type`) VALUES (?,?,?,?,?,?,?)";
    }

    public final void bind(SupportSQLiteStatement stmt, Object obj) {
        ResumeInfo resumeInfo = (ResumeInfo) obj;
        // userResumeId is bound directly with no null branch, while each later slot binds NULL
        // when its getter returns null.
        stmt.bindLong(1, resumeInfo.getUserResumeId());
        if (resumeInfo.getTmdbId() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, resumeInfo.getTmdbId());
        }
        if (resumeInfo.getDeviceId() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, resumeInfo.getDeviceId());
        }
        if (resumeInfo.getResumeWindow() == null) {
            stmt.bindNull(4);
        } else {
            // Numeric wrappers bind their int value widened to long; a null resume window, for
            // example, leaves slot 4 NULL.
            stmt.bindLong(4, resumeInfo.getResumeWindow().intValue());
        }
        if (resumeInfo.getResumePosition() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindLong(5, resumeInfo.getResumePosition().intValue());
        }
        if (resumeInfo.getMovieDuration() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindLong(6, resumeInfo.getMovieDuration().intValue());
        }
        if (resumeInfo.getType() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, resumeInfo.getType());
        }
    }

    public ResumeInsertionAdapter(EasyPlexDatabase easyPlexDatabase) {
        super(easyPlexDatabase);
    }
}
