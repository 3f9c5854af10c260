// Stands in for an internal class of the Sentry SDK 7.3.0 build the app shipped (the served Sentry jar has other internals): only the members the app's merged callbacks name; the app never hands them real Sentry objects.
package io.sentry;

import java.io.IOException;

public class l0_2 {
    public Object n() throws IOException {
        throw new UnsupportedOperationException();
    }

    public Double o() throws IOException {
        throw new UnsupportedOperationException();
    }

    public Long p() throws IOException {
        throw new UnsupportedOperationException();
    }

    public Integer q() throws IOException {
        throw new UnsupportedOperationException();
    }

    public Object x() throws IOException {
        throw new UnsupportedOperationException();
    }
}
