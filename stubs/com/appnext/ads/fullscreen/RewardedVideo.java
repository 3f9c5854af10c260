// Stand-in for the Appnext rewarded video (not served here): as com.appnext.core.Ad, and the video ends before it closes.
package com.appnext.ads.fullscreen;

import android.content.Context;

import com.appnext.core.Ad;
import com.appnext.core.AppnextAdCreativeType;

public class RewardedVideo extends Ad {
    public RewardedVideo(Context context, String placementId) {
        super(context, placementId, AppnextAdCreativeType.VIDEO);
    }
}
