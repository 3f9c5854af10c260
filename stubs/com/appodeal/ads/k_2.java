// Stands in for an internal class of the Appodeal SDK (not served): only the members the app's merged callbacks name; the Appodeal stand-in never reaches them.
package com.appodeal.ads;

public final class k_2 {
    public static void a(l_2.a_2 listener, r_2 request) {
        throw new UnsupportedOperationException();
    }
}
