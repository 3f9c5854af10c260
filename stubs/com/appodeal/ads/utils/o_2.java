// Stands in for an internal class of the Appodeal SDK (not served): only the members the app's merged callbacks name; the Appodeal stand-in never reaches them.
package com.appodeal.ads.utils;

import com.appodeal.ads.l_2;

public final class o_2 {
    public interface b_2 {
        void a(l_2 ad);
    }
}
