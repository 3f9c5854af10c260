package app.data.dao;

import app.media.ResumeInfo;

import com.weltefen.am.data.local.EasyPlexDatabase;

public final class ResumeInsertionAdapter extends androidx.room.g_2 {
    public final String createQuery() {
        // INSERT OR REPLACE: a row clashing on a unique or primary key is replaced instead of
        // raising an error, so saving progress again for the same key overwrites it.
        return "INSERT OR REPLACE INTO `resume` (`userResumeId`,`tmdb`,`deviceId`,`resumeWindow`,`resumePosition`,`movieDuration`,`type`) VALUES (?,?,?,?,?,?,?)";
    }

    public final void bind(g5.f_2 stmt, Object obj) {
        ResumeInfo resumeInfo = (ResumeInfo) obj;
        // Positions 1 to 7 must follow the column list in createQuery. Reordering either side
        // writes values into the wrong columns. userResumeId is the only value bound without a
        // null check.
        stmt.k0(1, resumeInfo.getUserResumeId());
        if (resumeInfo.getTmdbId() == null) {
            stmt.E0(2);
        } else {
            stmt.X(2, resumeInfo.getTmdbId());
        }
        if (resumeInfo.getDeviceId() == null) {
            stmt.E0(3);
        } else {
            stmt.X(3, resumeInfo.getDeviceId());
        }
        if (resumeInfo.getResumeWindow() == null) {
            stmt.E0(4);
        } else {
            stmt.k0(4, resumeInfo.getResumeWindow().intValue());
        }
        if (resumeInfo.getResumePosition() == null) {
            stmt.E0(5);
        } else {
            stmt.k0(5, resumeInfo.getResumePosition().intValue());
        }
        if (resumeInfo.getMovieDuration() == null) {
            stmt.E0(6);
        } else {
            stmt.k0(6, resumeInfo.getMovieDuration().intValue());
        }
        if (resumeInfo.getType() == null) {
            stmt.E0(7);
        } else {
            stmt.X(7, resumeInfo.getType());
        }
    }

    public ResumeInsertionAdapter(EasyPlexDatabase easyPlexDatabase) {
        super(easyPlexDatabase);
    }
}
