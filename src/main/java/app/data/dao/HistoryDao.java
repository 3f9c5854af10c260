package app.data.dao;

import androidx.room.z_2;

import model.AnimeDetails;
import reactive.DataStream;

/**
 * Data Access Object for the History table.
 */
public interface HistoryDao {

    /**
     * Lists all items in the History list.
     */
    DataStream observeAllHistory();


    /**
     * Verify if an item is in the History list.
     * @return true if a specific item is in the History list otherwise false.
     */
    boolean hasHistory(int id) ;


    /**
     * Insert an item in the History list.
     * @param history the item to be added to the History list.
     */
    void insertHistory(AnimeDetails history);

    /**
     * Delete an item from the History list.
     */
    void deleteHistory(AnimeDetails history) ;

    /**
     * Remove every item from the History list.
     */
    void clearHistory();


    z_2 observeHistory(int id, String s);

    DataStream observeHistoryById(int id);



}
