// Stand-in for the Appnext OnAdOpened callback (not served here).
package com.appnext.core.callbacks;

public interface OnAdOpened {
    void adOpened();
}
