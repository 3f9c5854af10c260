// Stand-in for the Appnext OnVideoEnded callback (not served here).
package com.appnext.core.callbacks;

public interface OnVideoEnded {
    void videoEnded();
}
