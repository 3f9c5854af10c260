package compat;

import android.content.pm.PackageManager;

/** The package-manager flags of the API 33 overloads. */
public final class PackageFlags {
    /** GET_META_DATA as ApplicationInfoFlags. */
    public static PackageManager.ApplicationInfoFlags metaDataFlags() {
        // ApplicationInfoFlags exists only from API 33. Call this only when SDK_INT is at least
        // 33.
        return PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA);
    }
}
