package app.data.dao;

import androidx.room.z_2;

import media.AnimeDetails;
import androidx.lifecycle.LiveData;
import io.reactivex.rxjava3.core.Flowable;

/**
 * Data Access Object for the History table.
 */
public interface HistoryDao {

    /**
     * Lists all items in the History list.
     */
    Flowable observeAllHistory();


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


    LiveData observeHistory(int id, String s);

    Flowable observeHistoryById(int id);



}
