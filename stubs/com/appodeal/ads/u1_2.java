// Stands in for an internal class of the Appodeal SDK (not served): only the members the app's merged callbacks name; the Appodeal stand-in never reaches them.
package com.appodeal.ads;

import org.json.JSONObject;

public class u1_2 {
    public static void a(u1_2 task, JSONObject json) {
        throw new UnsupportedOperationException();
    }
}
