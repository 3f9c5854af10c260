// Stands in for an internal class of the Appodeal SDK (not served): only the members the app's merged callbacks name; the Appodeal stand-in never reaches them.
package com.appodeal.ads;

public class b0_2 {
    public static void a(b0_2 loader, r_2 request, l_2 ad) {
        throw new UnsupportedOperationException();
    }
}
