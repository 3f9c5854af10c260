package app.data.dao;

import models.DownloadInfo;
import media.MediaItem2;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;

public interface MovieDao {
    void clearMovies();

    boolean existsMovie(int i);

    Flowable getAllMovies();

    void insertMovie(MediaItem2 MediaItem2);

    /**
     * Takes a DownloadInfo, unlike the other writes, which take MediaItem2.
     */
    void insertWatched(DownloadInfo downloadInfo);

    void deleteMovie(MediaItem2 mediaItem2);

    default void save(MediaItem2 media) {
        insertMovie(media);
    }

    default void insert(MediaItem2 media) {
        insertMovie(media);
    }

    default void delete(MediaItem2 media) {
        deleteMovie(media);
    }

    /** Deletes the saved title with this id, when subscribed. */
    default Completable remove(String id) {
        MediaItem2 media = new MediaItem2();
        media.setId(id);
        return Completable.fromAction(() -> deleteMovie(media));
    }

    /** Records a watched item (a history entry) in the download table. */
    default void insert(DownloadInfo item) {
        insertWatched(item);
    }
}
