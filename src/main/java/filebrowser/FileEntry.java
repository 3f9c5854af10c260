package filebrowser;

/**
 * One row of the file manager: a folder (type 0), a file (type 1) or the parent "..".
 */
public final class FileEntry {
    public final String name;
    /**
     * 0 for a folder, 1 for a file.
     */
    public final int type;

    public FileEntry(String name, int type) {
        this.name = name;
        this.type = type;
    }
}
