// Stand-in for Firebase's LibraryVersionComponent: VersionExtractor reads a version from the context.
package com.google.firebase.platforminfo;

import android.content.Context;

public class LibraryVersionComponent {
    // Implementers name the method extract (its real name) or d (its shrunk name); each falls back to the other.
    public interface VersionExtractor {
        /**
         * Overriding neither recurses forever.
         */
        default String extract(Context context) {
            return d(context);
        }

        default String d(Context context) {
            return extract(context);
        }
    }
}
