// Stand-in for the Appnext OnAdClicked callback (not served here).
package com.appnext.core.callbacks;

public interface OnAdClicked {
    void adClicked();
}
