/*
 * Holds playback behind a Facebook interstitial. Once the ad loads it is shown. Its dismissal
 * starts playback: the adapter plays group at index when rewarded is true, and the fragment's
 * post-ad stream path runs otherwise.
 */
package app.ui.dialogs;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import streams.StreamGroup;

/** Shows the Facebook interstitial once it loads; closing it starts the playback it held up. */
public final class FacebookAdListener implements InterstitialAdListener {
    public final DetailsFragment.DetailsItemAdapter adapter;
    public final InterstitialAd interstitial;
    public final boolean rewarded;
    public final StreamGroup group;
    public final int index;

    public FacebookAdListener(DetailsFragment.DetailsItemAdapter adapter, InterstitialAd interstitial, boolean rewarded, StreamGroup group, int index) {
        this.adapter = adapter;
        this.interstitial = interstitial;
        this.rewarded = rewarded;
        this.group = group;
        this.index = index;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // A load or show error is treated like a dismissal, so playback still starts when no ad
        // can be shown.
        onInterstitialDismissed(ad);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        interstitial.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // rewarded only chooses the playback route; no reward event is checked.
        if (rewarded) {
            adapter.playGroup(group, index);
        } else {
            DetailsFragment.playStreamAfterAd(adapter.fragment, group);
        }
    }
}
