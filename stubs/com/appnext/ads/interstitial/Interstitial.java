// Stand-in for the Appnext interstitial (not served here): see com.appnext.core.Ad; a video creative ends before it closes.
package com.appnext.ads.interstitial;

import android.content.Context;

import com.appnext.core.Ad;
import com.appnext.core.AppnextAdCreativeType;

public class Interstitial extends Ad {
    public Interstitial(Context context, String placementId) {
        super(context, placementId, AppnextAdCreativeType.STATIC);
    }
}
