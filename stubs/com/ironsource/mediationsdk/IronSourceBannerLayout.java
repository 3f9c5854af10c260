// Stand-in for the ironSource banner (not served here): a plain view holding its listener.
package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;

import android.content.Context;
import android.widget.FrameLayout;

public class IronSourceBannerLayout extends FrameLayout {
    public IronSourceBannerLayout(Context context) {
        super(context);
    }

    LevelPlayBannerListener listener;

    public void setLevelPlayBannerListener(LevelPlayBannerListener listener) {
        this.listener = listener;
    }

    public void removeBannerListener() {
        listener = null;
    }
}
