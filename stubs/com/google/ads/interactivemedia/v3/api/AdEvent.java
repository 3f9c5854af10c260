// Stand-in for the IMA ad event (not served here).
package com.google.ads.interactivemedia.v3.api;

public interface AdEvent {
    interface AdEventListener {
        void onAdEvent(AdEvent adEvent);
    }

    enum AdEventType {
        LOADED, ALL_ADS_COMPLETED
    }

    AdEventType getType();

    Ad getAd();
}
