/*
 * Pairs a download's UUID with one of three states. Both values are fixed at construction and
 * cannot change afterwards.
 */
package download;

import java.util.UUID;

public final class DownloadItem {
    public final UUID id;
    public final DownloadState state;

    public DownloadItem(UUID id, DownloadState state) {
        this.id = id;
        this.state = state;
    }

    public enum DownloadState {
        FINISHED, PAUSED, STOPPED,
    }
}
