// Stands in for an internal class of the Sentry SDK 7.3.0 build the app shipped (the served Sentry jar has other internals): only the members the app's merged callbacks name; the app never hands them real Sentry objects.
package io.sentry.android.core.internal.gestures;

public class c_2 {
    public Object g;
}
