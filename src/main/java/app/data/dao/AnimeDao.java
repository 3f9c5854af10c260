/*
 * Declares insert, observe-all, delete and existence-by-id operations on MediaItem2 entries.
 */
package app.data.dao;

import media.MediaItem2;
import io.reactivex.rxjava3.core.Flowable;

public interface AnimeDao {

    void insert(MediaItem2 animeItem);

    Flowable observeAll();

    void delete(MediaItem2 animeItem);

    boolean exists(int id);
}
