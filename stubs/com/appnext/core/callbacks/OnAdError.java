// Stand-in for the Appnext OnAdError callback (not served here).
package com.appnext.core.callbacks;

public interface OnAdError {
    void adError(String error);
}
