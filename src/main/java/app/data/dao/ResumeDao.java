package app.data.dao;

import app.media.ResumeInfo;

public interface ResumeDao {

    void insert(ResumeInfo info);

    /**
     * Reads resume rows whose tmdb column equals the given value.
     */
    androidx.room.z_2 observeByTmdb(int tmdb);

    void clear();
}
