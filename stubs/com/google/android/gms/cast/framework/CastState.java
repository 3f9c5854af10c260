// Stand-in for Google Cast's CastState constants (the stand-in device is always in reach).
package com.google.android.gms.cast.framework;

public final class CastState {
    public static final int NOT_CONNECTED = 2;
    public static final int CONNECTED = 4;

    private CastState() {
    }
}
