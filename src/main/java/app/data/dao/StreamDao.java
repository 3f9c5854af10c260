package app.data.dao;

import model.MediaEntity;
import reactive.DataStream;

/**
 * Data Access Object for the stream table.
 */
public interface StreamDao {
    /**
     * Lists the stored stream sources.
     */
    DataStream observeAllStreams();

    /**
     * Verify if a stream source is stored.
     * @return true if the item with the given id is stored otherwise false.
     */
    boolean hasStream(int id) ;


    /**
     * Insert a stream source in the database.
     * @param stream the stream source to be added.
     */
    void insertStream(MediaEntity stream);


    /**
     * Delete a stream source from the database.
     * @param stream the stream source to be deleted.
     */
    void deleteStream(MediaEntity stream);

}
