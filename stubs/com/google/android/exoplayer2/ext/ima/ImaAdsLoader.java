// Stand-in for ExoPlayer's IMA extension (exoplayer-ima, not served): no ad network is asked. An ad
// tag is answered at once with one skippable ad that is reported loaded and completed, and with an
// ad plan without ad groups, so the content plays.
package com.google.android.exoplayer2.ext.ima;

import android.content.Context;

import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.ui.AdViewProvider;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;

/**
 * Unlike the IMA extension, which fetches the ad tag and reports events later, start here calls
 * the listener synchronously before handing on the playback state. setPlayer, stop, release and
 * the prepare handlers do nothing.
 */
public final class ImaAdsLoader implements AdsLoader {
    private final AdEvent.AdEventListener adEventListener;

    private ImaAdsLoader(AdEvent.AdEventListener adEventListener) {
        this.adEventListener = adEventListener;
    }

    public static final class Builder {
        private AdEvent.AdEventListener adEventListener;

        public Builder(Context context) {
        }

        public Builder setAdEventListener(AdEvent.AdEventListener adEventListener) {
            this.adEventListener = adEventListener;
            return this;
        }

        public ImaAdsLoader build() {
            return new ImaAdsLoader(adEventListener);
        }
    }

    @Override
    public void setPlayer(Player player) {
    }

    @Override
    public void release() {
    }

    @Override
    public void setSupportedContentTypes(int... contentTypes) {
    }

    @Override
    public void start(AdsMediaSource adsMediaSource, DataSpec adTagDataSpec, Object adsId, AdViewProvider adViewProvider, EventListener eventListener) {
        if (adEventListener != null) {
            adEventListener.onAdEvent(event(AdEvent.AdEventType.LOADED));
            adEventListener.onAdEvent(event(AdEvent.AdEventType.ALL_ADS_COMPLETED));
        }
        eventListener.onAdPlaybackState(new AdPlaybackState(adsId));
    }

    private static AdEvent event(AdEvent.AdEventType type) {
        Ad ad = () -> true;
        return new AdEvent() {
            @Override
            public AdEventType getType() {
                return type;
            }

            @Override
            public Ad getAd() {
                return ad;
            }
        };
    }

    @Override
    public void stop(AdsMediaSource adsMediaSource, EventListener eventListener) {
    }

    @Override
    public void handlePrepareComplete(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup) {
    }

    @Override
    public void handlePrepareError(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup, IOException exception) {
    }
}
