// Stand-in for Google Cast's Session: a session with the stand-in device, connected once started.
package com.google.android.gms.cast.framework;

public abstract class Session {
    boolean connected;

    public boolean isConnected() {
        return connected;
    }
}
