package app.data.dao;

import app.data.model.AnimeItem;

public interface AnimeDao {

    void insert(AnimeItem animeItem);

    qi.d_2 observeAll();

    void delete(AnimeItem animeItem);

    /**
     * Returns false, not an exception, when no animes row has this id.
     */
    boolean exists(int id);
}
