package app.ui.downloads;

import entity.DownloadInfo;
import repository.MovieRepository;

/**
 * One download to hand to the download manager (CallbackAdapter kind 1 queues it).
 */
public final class DMDownloadWorker {
    public final MovieRepository movieRepository;
    public final DownloadInfo downloadInfo;

    /**
     * Pairs the repository with one download. Nothing is queued here.
     */
    public DMDownloadWorker(MovieRepository movieRepository, DownloadInfo downloadInfo) {
        this.movieRepository = movieRepository;
        this.downloadInfo = downloadInfo;
    }
}
