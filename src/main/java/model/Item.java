package model;

import java.util.List;

import entity.DownloadInfo;
import entity.DownloadPiece;

/**
 * A download-manager file with its pieces, as the lists and the notifier get it.
 */
public class Item extends app.items.ItemHolder {
    public DownloadInfo header;
    public List<DownloadPiece> data;

    /**
     * Leaves header and data null; the one-argument constructor fills both.
     */
    public Item() {
    }

    public Item(DownloadInfo header) {
        this.header = header;
        // Throws NullPointerException when header is null.
        this.data = header.getPieces();
    }
}
