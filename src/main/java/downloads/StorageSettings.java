package downloads;

import android.content.Context;

import storage.StoragePaths;

/**
 * Gives the download folders of the storage settings.
 */
public final class StorageSettings {
    public static StoragePaths get(Context context) {
        // Returns a new StoragePaths on every call; nothing is cached.
        return new StoragePaths(context);
    }
}
