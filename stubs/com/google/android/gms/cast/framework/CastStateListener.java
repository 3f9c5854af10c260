// Stand-in for Google Cast's CastStateListener: told the CastState constants on each change.
package com.google.android.gms.cast.framework;

public interface CastStateListener {
    void onCastStateChanged(int newState);
}
