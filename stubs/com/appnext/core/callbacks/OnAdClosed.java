// Stand-in for the Appnext OnAdClosed callback (not served here).
package com.appnext.core.callbacks;

public interface OnAdClosed {
    void onAdClosed();
}
