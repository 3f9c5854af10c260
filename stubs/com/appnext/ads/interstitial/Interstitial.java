// Stand-in for the Appnext interstitial (not served here): see com.appnext.core.Ad; a video creative ends before it closes.
package com.appnext.ads.interstitial;

import android.content.Context;

import com.appnext.core.Ad;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnVideoEnded;

public class Interstitial extends Ad {
    private OnVideoEnded onVideoEnded;

    public Interstitial(Context context, String placementId) {
        super(context, placementId, AppnextAdCreativeType.STATIC);
    }

    public void setOnVideoEndedCallback(OnVideoEnded callback) {
        onVideoEnded = callback;
    }

    @Override
    protected void onShown() {
        if (onVideoEnded != null) {
            onVideoEnded.videoEnded();
        }
    }
}
