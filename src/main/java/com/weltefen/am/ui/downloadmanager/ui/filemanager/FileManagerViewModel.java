package com.weltefen.am.ui.downloadmanager.ui.filemanager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import filebrowser.FileEntry;

/**
 * The folder the file manager shows and how it was opened (mode 0 picks a file, mode 1 a folder).
 */
public final class FileManagerViewModel {
    public static final class Config {
        public final int mode;

        public Config(int mode) {
            this.mode = mode;
        }
    }

    public final Config config;
    /**
     * Changed only by jumpToDir and openDirectory, and each runs onChanged afterwards.
     */
    public File currentDir;
    /** Runs after the folder changed. */
    public Runnable onChanged;

    public FileManagerViewModel(Config config, File startDir) {
        this.config = config;
        this.currentDir = startDir;
    }

    /**
     * The path is not checked. A missing or unreadable folder lists nothing beyond the parent
     * entry. onChanged must be set before this is called.
     */
    public void jumpToDir(String path) {
        currentDir = new File(path);
        onChanged.run();
    }

    /**
     * The name is resolved against the current folder. On either exception the folder stays as it
     * was and onChanged does not run.
     */
    public void openDirectory(String name) throws IOException {
        File dir = new File(currentDir, name);
        if (!dir.isDirectory()) {
            throw new IOException(dir + " is not a folder");
        }
        if (!dir.canRead()) {
            throw new SecurityException("Permission denied");
        }
        currentDir = dir;
        onChanged.run();
    }

    /** The parent entry, then the folders, then (when picking a file) the files, by name. */
    public List<FileEntry> list() {
        List<FileEntry> entries = new ArrayList<>();
        // A root folder has no parent, so it gets no ".." entry.
        if (currentDir.getParentFile() != null) {
            entries.add(new FileEntry("..", 0));
        }
        // listFiles returns null for a folder it cannot read, and then only the parent entry is
        // listed.
        File[] files = currentDir.listFiles();
        if (files != null) {
            // File order compares paths. Within one folder that is name order, and it is
            // case-sensitive on Android.
            Arrays.sort(files);
            for (File file : files) {
                if (file.isDirectory()) {
                    // Type 0 marks a folder and type 1 a file.
                    entries.add(new FileEntry(file.getName(), 0));
                }
            }
            for (File file : files) {
                if (file.isFile() && config.mode == 0) {
                    entries.add(new FileEntry(file.getName(), 1));
                }
            }
        }
        return entries;
    }
}
