// Stands in for an internal class of the Appodeal SDK (not served): only the members the app's merged callbacks name; the Appodeal stand-in never reaches them.
package com.appodeal.ads.segments;

public final class d_2 {
    public static boolean a(i_2 segment, Object value) {
        throw new UnsupportedOperationException();
    }

    public static boolean b(i_2 segment, Object value) {
        throw new UnsupportedOperationException();
    }

    public static boolean c(i_2 segment, Object value) {
        throw new UnsupportedOperationException();
    }

    public static boolean d(i_2 segment, Object value) {
        throw new UnsupportedOperationException();
    }

    public static boolean e(i_2 segment, Object value) {
        throw new UnsupportedOperationException();
    }

    public static boolean f(i_2 segment, Object value) {
        throw new UnsupportedOperationException();
    }

    public static boolean g(i_2 segment, Object value) {
        throw new UnsupportedOperationException();
    }
}
