package entity;

import android.net.Uri;

import java.util.ArrayList;
import java.util.UUID;

/**
 * One file of the download manager: where it comes from, where it goes, its state and its pieces.
 * status holds a StatusChecks code; notifyState is 2 once the finished notification was sent.
 */
public final class DownloadInfo {
    public UUID id;
    public String url;
    public String fileName;
    public String description;
    public Uri dirPath;
    public String userAgent;
    public String referer;
    /**
     * Stays -1 until the size is known.
     */
    public long totalBytes = -1;
    public long downloadedBytes;
    public int status;
    public int notifyState;
    public long dateAdded;
    public boolean unmeteredOnly;
    /** The id of the media row (EasyPlexDatabase download table) this file belongs to. */
    public String mediaId;
    /**
     * getPieces returns this very list, so callers change it directly.
     */
    private final ArrayList<DownloadPiece> pieces = new ArrayList<>();

    public final ArrayList<DownloadPiece> getPieces() {
        return pieces;
    }
}
