// Stands in for an internal class of the Sentry SDK 7.3.0 build the app shipped (the served Sentry jar has other internals): the SDK name (c) and version (d).
package io.sentry.protocol;

public final class n_2 {
    public String c;
    public String d;

    public n_2(String name, String version) {
        this.c = name;
        this.d = version;
    }
}
