// Stand-in for the ironSource banner (not served here): a plain view; no listener is ever attached here, so removing one does nothing.
package com.ironsource.mediationsdk;

import android.content.Context;
import android.widget.FrameLayout;

public class IronSourceBannerLayout extends FrameLayout {
    public IronSourceBannerLayout(Context context) {
        super(context);
    }

    public void removeBannerListener() {
    }
}
