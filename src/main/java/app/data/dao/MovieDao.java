package app.data.dao;

import models.DownloadInfo;
import media.MediaItem2;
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
}
