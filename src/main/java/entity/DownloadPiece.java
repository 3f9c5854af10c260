package entity;

import java.util.UUID;

/**
 * One piece of a download-manager file: its byte count so far and its StatusChecks code.
 */
public final class DownloadPiece {
    public UUID infoId;
    public int index;
    /**
     * Stays -1 until the piece's size is known.
     */
    public long size = -1;
    public long curBytes;
    public int status;

    public DownloadPiece(UUID infoId, int index) {
        this.infoId = infoId;
        this.index = index;
    }
}
