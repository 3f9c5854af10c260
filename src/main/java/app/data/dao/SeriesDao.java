package app.data.dao;

import app.data.model.SeriesItem;

/**
 * This is the series counterpart of AnimeDao, with the same four operations.
 */
public interface SeriesDao {

    void insert(SeriesItem seriesItem);

    qi.d_2 observeAll();

    void delete(SeriesItem seriesItem);

    boolean exists(int id);
}
