// Stands in for an internal class of the Sentry SDK 7.3.0 build the app shipped (the served Sentry jar has other internals): only the members the app's merged callbacks name; the app never hands them real Sentry objects.
package io.sentry;

import io.sentry.hints.f_2;
import java.io.File;

public class n_2 {
    public static void d(n_2 processor, File file, f_2 hint) {
        throw new UnsupportedOperationException();
    }
}
