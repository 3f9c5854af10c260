/*
 * Holds one Resolver built on the application context, which callers reach through the public
 * field. Each method splits folder URIs two ways: a file scheme is treated as a plain path on
 * disk, and any other scheme as a document tree reached through the content resolver with
 * persistable read and write permission. open is the check that a chosen folder can be written,
 * and it throws IOException when it cannot.
 */
package filesystem;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import java.io.IOException;

/**
 * Reaches the folders downloads are saved in: a file path, or a document tree the user picked.
 */
public final class FileSystemFacade {
    public final Resolver resolver;

    public FileSystemFacade(Context context) {
        // The application context is kept instead of the caller's, so the resolver does not hold
        // on to an activity.
        this.resolver = new Resolver(context.getApplicationContext());
    }

    public static final class Resolver {
        public final Context context;

        public Resolver(Context context) {
            this.context = context;
        }

        /**
         * Returns this same resolver; the uri is not read, and forUri below does the same.
         */
        public Resolver resolve(Uri uri) {
            return this;
        }

        public Resolver forUri(Uri uri) {
            return this;
        }

        /** Keeps access to a picked document tree across restarts. */
        public void takePermissions(Uri uri) {
            if (!"file".equals(uri.getScheme())) {
                context.getContentResolver().takePersistableUriPermission(uri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        }

        public String getDisplayName(Uri uri) {
            if ("file".equals(uri.getScheme())) {
                return uri.getPath();
            }
            DocumentFile tree = DocumentFile.fromTreeUri(context, uri);
            // Falls back to the full URI text when the tree cannot be built or has no name.
            return tree != null && tree.getName() != null ? tree.getName() : uri.toString();
        }

        /** Keeps access to the folder and fails when it cannot be written. */
        public void open(Uri uri) throws IOException {
            boolean writable;
            if ("file".equals(uri.getScheme())) {
                File folder = new File(uri.getPath());
                // A missing folder is first created with its parents; a folder that cannot be
                // made, or exists but cannot be written, fails the check.
                writable = (folder.isDirectory() || folder.mkdirs()) && folder.canWrite();
            } else {
                context.getContentResolver().takePersistableUriPermission(uri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                DocumentFile tree = DocumentFile.fromTreeUri(context, uri);
                writable = tree != null && tree.canWrite();
            }
            if (!writable) {
                throw new IOException("Cannot write to " + uri);
            }
        }
    }
}
