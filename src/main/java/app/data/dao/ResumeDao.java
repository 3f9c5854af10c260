/*
 * Declares saving resume info, watching it by tmdb id, and clearing everything.
 */
package app.data.dao;

import app.media.ResumeInfo;
import androidx.lifecycle.LiveData;

public interface ResumeDao {

    void insert(ResumeInfo info);

    LiveData observeByTmdb(int tmdb);

    void clear();
}
