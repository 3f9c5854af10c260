// Stand-in for the Facebook SDK's FileLruCache (the code calls only its shrunk members, which the published artifact lacks, and Facebook's services can't be reached here): its cache-clearing lambda does nothing, as nothing is cached.
package com.facebook.internal;

import java.io.File;

public final class FileLruCache {
    public static void b(File[] files) {
    }
}
