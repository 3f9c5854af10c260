// Stand-in for the 3-D Secure SDK's event logger (SDK not served here): writes to the Android log.
package com.solretix.a;

import android.util.Log;

public final class f1_2 {
    private static final f1_2 instance = new f1_2();

    public static f1_2 g() {
        return instance;
    }

    public void h(String screen, String event, String detail) {
        Log.d(screen, detail == null ? event : event + ": " + detail);
    }
}
