package torrent;

/** A row of the item list: the file it names. */
public final class TorrentEntry {
    public final String name;

    public TorrentEntry(String name) {
        // Final, so a row names one file for its whole life.
        this.name = name;
    }
}
