/*
 * Declares insert, stream-all, delete and existence-check-by-id operations on MediaItem2 entries.
 */
package app.data.dao;

import media.MediaItem2;
import io.reactivex.rxjava3.core.Flowable;

public interface SeriesDao {

    void insert(MediaItem2 seriesItem);

    Flowable observeAll();

    void delete(MediaItem2 seriesItem);

    boolean exists(int id);
}
