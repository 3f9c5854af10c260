package flow;

import java.util.List;

import entity.DownloadInfo;
import io.reactivex.rxjava3.core.Flowable;

/**
 * The download manager's stream of downloads: a new list each time the DownloadInfo table changes.
 */
public final class DownloadStatusFlow {
    public final Flowable<List<DownloadInfo>> downloads;

    /**
     * Keeps the given stream as is, with no copying, buffering or null check.
     */
    public DownloadStatusFlow(Flowable<List<DownloadInfo>> downloads) {
        this.downloads = downloads;
    }
}
