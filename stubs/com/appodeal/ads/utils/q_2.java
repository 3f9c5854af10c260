// Stands in for an internal class of the Appodeal SDK (not served here): only the members the app's merged callbacks name.
package com.appodeal.ads.utils;

public final class q_2 {
    public abstract static class b_2 {
        public abstract void onHandled();
    }
}
