package app.data.dao;

import media.MediaItem2;
import io.reactivex.rxjava3.core.Flowable;

/**
 * Data Access Object for the stream table.
 */
public interface StreamDao {
    /**
     * Lists the stored stream sources.
     */
    Flowable observeAllStreams();

    /**
     * Verify if a stream source is stored.
     * @return true if the item with the given id is stored otherwise false.
     */
    boolean hasStream(int id) ;


    /**
     * Insert a stream source in the database.
     * @param stream the stream source to be added.
     */
    void insertStream(MediaItem2 stream);


    /**
     * Delete a stream source from the database.
     * @param stream the stream source to be deleted.
     */
    void deleteStream(MediaItem2 stream);

}
