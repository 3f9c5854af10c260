// Stands in for an internal class of the Sentry SDK 7.3.0 build the app shipped: deletes a file or folder with the served Sentry's FileUtils.
package io.sentry.util;

import java.io.File;

public final class b_2 {
    public static boolean a(File file) {
        return FileUtils.deleteRecursively(file);
    }
}
