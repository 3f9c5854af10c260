package app.data.dao;

import qi.d_2;
import r7.DownloadInfo;
import r7.MediaItem2;

public interface MovieDao {
    void clearMovies();

    boolean existsMovie(int i);

    d_2 getAllMovies();

    void insertMovie(MediaItem2 MediaItem2);

    /**
     * Takes a DownloadInfo, unlike the other writes, which take MediaItem2.
     */
    void insertWatched(DownloadInfo downloadInfo);

    void deleteMovie(MediaItem2 mediaItem2);
}
