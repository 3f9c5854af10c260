/*
 * Starts a full-screen ad from whichever ad network the settings name when an item in the details
 * dialog is clicked, and then closes that dialog. The provider string from the API settings is
 * matched against string resources in a fixed order, and only the first match runs; no match,
 * including a null provider, just dismisses. Each branch hands the adapter, the stream group, the
 * index and the rewarded flag to a network listener, which later starts playback for that group
 * once its ad event fires. The applovin, admob and appodeal branches cast the fragment's context
 * to AnimeDetailsActivity, so they need that activity as host.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.weltefen.am.R;
import com.weltefen.am.ui.animes.AnimeDetailsActivity;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.player.callbacks.AppnextLoadedListener;
import streams.StreamGroup;

public final class AdProviderClickListener implements View.OnClickListener {
    /**
     * Adapter that opened the dialog; its fragment supplies the context, the ad settings and the
     * preloaded ad objects used below.
     */
    public final DetailsFragment.DetailsItemAdapter parent;
    public final StreamGroup ad;
    public final int index;
    /**
     * Passed on to each listener, where it chooses between adapter.playGroup with the index and
     * DetailsFragment.playStreamAfterAd, which takes no index.
     */
    public final boolean rewarded;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        String provider = parent.fragment.adSettings.getApiSettings().getAdProvider();

        if (parent.fragment.context.getString(R.string.applovin).equals(provider)) {

            // An instance is fetched for the configured ad unit on every click and then asked to
            // load.
            parent.fragment.maxRewardedAd = MaxRewardedAd.getInstance(
                    parent.fragment.adSettings.getApiSettings().getAppLovinAdUnitId(), (AnimeDetailsActivity) parent.fragment.context
            );

            parent.fragment.maxRewardedAd.loadAd();

            // The ad is shown on this click only if isReady already reports true here; the
            // listener that carries the playback data is set after this check.
            if (parent.fragment.maxRewardedAd.isReady()) {
                parent.fragment.maxRewardedAd.showAd();
            }

            parent.fragment.maxRewardedAd.setListener(new AppLovinRewardListener(parent, rewarded, ad, index));
        } else if (parent.fragment.context.getString(R.string.vungle).equals(provider)) {
            // Plays the configured placement; VunglePlayCallback starts playback both when the ad
            // ends and when it fails.
            Vungle.playAd(
                    parent.fragment.adSettings.getApiSettings().getVunglePlacementId(), new AdConfig(),
                    new VunglePlayCallback(parent, rewarded, ad, index)
            );
        } else if (parent.fragment.context.getString(R.string.appnext).equals(provider)) {
            // Shows the fragment's preloaded interstitial; only the close callback receives the
            // playback data, while the other callbacks are built with 0 or no arguments.
            parent.fragment.appnextInterstitial.showAd();

            parent.fragment.appnextInterstitial.setOnAdLoadedCallback(new AppnextLoadedListener(0));
            parent.fragment.appnextInterstitial.setOnAdOpenedCallback(new AdOpenedListener(0));
            parent.fragment.appnextInterstitial.setOnAdClickedCallback(new AdClickedListener(0));
            parent.fragment.appnextInterstitial.setOnAdClosedCallback(new AdClosedListener(parent, rewarded, ad, index));
            parent.fragment.appnextInterstitial.setOnAdErrorCallback(new AdErrorLogger());
            parent.fragment.appnextInterstitial.setOnVideoEndedCallback(new MultiCallbackHandler(0));
        } else if (parent.fragment.context.getString(R.string.ironsource).equals(provider)) {
            IronSource.showRewardedVideo(
                    parent.fragment.adSettings.getApiSettings().getIronSourceKey()
            );

            IronSource.setLevelPlayRewardedVideoListener(new IronSourceRewardListener(parent, rewarded, ad, index));
        } else if (parent.fragment.context.getString(R.string.unityads).equals(provider)) {
            // This branch only starts a load; the load listener receives the playback data for
            // whatever follows it.
            UnityAds.load(
                    parent.fragment.adSettings.getApiSettings().getUnityPlacementId(), new UnityAdLoadListener(parent, rewarded, ad, index)
            );
        } else if (parent.fragment.context.getString(R.string.admob).equals(provider)) {
            // With no rewarded ad stored on the fragment, a short toast is shown and nothing
            // plays; the dialog is still dismissed below.
            if (parent.fragment.admobRewardedAd == null) {
                Toast.makeText(
                        parent.fragment.context,
                        "حدث خطأ في تحميل الاعلان , حاول مرة اخري.", Toast.LENGTH_SHORT
                ).show();
            } else {
                parent.fragment.admobRewardedAd.setFullScreenContentCallback(new FullScreenAdCallback(parent));
                parent.fragment.admobRewardedAd.show(
                        (AnimeDetailsActivity) parent.fragment.context, new AdmobShowCallback(parent, rewarded, ad, index)
                );
            }
        } else if (parent.fragment.context.getString(R.string.appodeal).equals(provider)) {
            Appodeal.show(
                    (AnimeDetailsActivity) parent.fragment.context,
                    Appodeal.REWARDED_VIDEO
            );

            Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(parent, rewarded, ad, index));
        } else if (parent.fragment.context.getString(R.string.facebook).equals(provider)) {
            // A new interstitial is created on every click and handed to its own listener together
            // with the playback data; this branch only starts the load.
            com.facebook.ads.InterstitialAd fbAd = new InterstitialAd(
                    parent.fragment.context, parent.fragment.adSettings.getApiSettings().getFacebookPlacementId()
            );

            FacebookAdListener adListener = new FacebookAdListener(parent, fbAd, rewarded, ad, index);

            fbAd.loadAd(
                    fbAd.buildLoadAdConfig().withAdListener(adListener).build()
            );
        }

        // Runs after every branch, including when no provider matched, without waiting for the ad
        // to finish.
        dialog.dismiss();
    }

    public AdProviderClickListener(DetailsFragment.DetailsItemAdapter parent, StreamGroup ad, int index, boolean rewarded, Dialog dialog) {
        this.parent = parent;
        this.ad = ad;
        this.index = index;
        this.rewarded = rewarded;
        this.dialog = dialog;
    }
}
