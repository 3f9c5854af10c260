package app.ads.pods;

import java.util.List;

import app.media.StreamItem;

/** The ads answered for one request. */
public abstract class AdPodBase {
    /**
     * Raw list; firstAd() picks the ad to play and may return null, which AdPlayer treats as no
     * ad.
     */
    public final List ads;

    public AdPodBase(List ads) {
        this.ads = ads;
    }

    public abstract StreamItem firstAd();
}
