/*
 * Runs when the user taps the watch-ad option: it reads the rewarded network name from the
 * adapter's ad settings, compares it with string resources one network after another, and starts
 * that network's rewarded or interstitial ad. Each branch hands the same holder, series flag,
 * group and index to a network listener, which later resumes playback or download. The dialog is
 * dismissed after the branch whatever the outcome, and a name that matches no resource shows no
 * ad.
 */
package ads.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.bootstrap.SwitchDispatcher;
import app.listeners.AdClickedListener;
import app.listeners.AdLoadedCallback;
import app.listeners.AdOpenedCallback;
import com.weltefen.am.R;
import com.weltefen.am.ui.seriedetails.SerieDetailsActivity;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import streams.StreamGroup;

/**
 * Shows a rewarded ad from the configured network, then dismisses the dialog.
 */
public final class RewardedAdShowListener implements View.OnClickListener {

    public final AdManager.EpisodeViewHolder holder;
    public final StreamGroup season;
    public final int index;
    public final boolean isSeries;
    public final Dialog dialog;

    public RewardedAdShowListener(AdManager.EpisodeViewHolder holder, StreamGroup season, int index, boolean isSeries, Dialog dialog) {
        this.holder = holder;
        this.season = season;
        this.index = index;
        this.isSeries = isSeries;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        StreamGroup season = this.season;
        int index = this.index;
        boolean series = this.isSeries;
        AdManager.EpisodeViewHolder holder = this.holder;
        AdManager adapter = holder.adapter;
        // Each comparison calls equals on the resource string, so a null network name matches no
        // branch and only the dismiss runs.
        String service = adapter.adSettings.getSettings().getRewardedNetwork();
        Context context = adapter.context;
        // Only the AdMob branch reads this flag; it stays true unless an AdMob ad was already
        // stored on the adapter.
        boolean failed = true;
        if (context.getString(R.string.applovin).equals(service)) {
            // The cast requires the adapter's context to be a SerieDetailsActivity; the AdMob and
            // Appodeal branches need the same.
            MaxRewardedAd newInstance = MaxRewardedAd.getInstance(adapter.adSettings.getSettings().getApplovinRewardedUnitId(), (SerieDetailsActivity) context);
            adapter.maxRewardedAd = newInstance;
            newInstance.loadAd();
            if (adapter.maxRewardedAd.isReady()) {
                adapter.maxRewardedAd.showAd();
            }
            // The Applovin result reaches RewardedVideoListener2, registered on the instance kept
            // in the adapter's maxRewardedAd.
            adapter.maxRewardedAd.setListener(new RewardedVideoListener2(holder, series, season, index));
        } else if (context.getString(R.string.vungle).equals(service)) {
            Vungle.playAd(adapter.adSettings.getSettings().getVunglePlacementId(), new AdConfig(), new VunglePlayListener(holder, series, season, index));
        } else if (context.getString(R.string.appnext).equals(service)) {
            // Appnext shows the adapter's rewardedVideo and then registers its callbacks; the
            // closed callback resumes the gated action, while an error goes to
            // AppnextErrorListener, which resumes nothing.
            adapter.rewardedVideo.showAd();
            adapter.rewardedVideo.setOnAdLoadedCallback(new AdLoadedCallback(1));
            adapter.rewardedVideo.setOnAdOpenedCallback(new AdOpenedCallback(1));
            adapter.rewardedVideo.setOnAdClickedCallback(new AdClickedListener(1));
            adapter.rewardedVideo.setOnAdClosedCallback(new AppnextClosedListener(holder, series, season, index));
            adapter.rewardedVideo.setOnAdErrorCallback(new AppnextErrorListener(0));
            adapter.rewardedVideo.setOnVideoEndedCallback(new SwitchDispatcher(8));
        } else if (context.getString(R.string.ironsource).equals(service)) {
            IronSource.showRewardedVideo(adapter.adSettings.getSettings().getIronsourcePlacementName());
            IronSource.setLevelPlayRewardedVideoListener(new IronSourceRewardListener2(holder, series, season, index));
        } else if (context.getString(R.string.unityads).equals(service)) {
            // Unity Ads only loads here; UnityAdLoadListener receives the load result together
            // with the same four values.
            UnityAds.load(adapter.adSettings.getSettings().getUnityAdUnitId(), new UnityAdLoadListener(holder, series, season, index));
        } else if (context.getString(R.string.admob).equals(service)) {
            RewardedAd rewardedAd = adapter.rewardedAd;
            // AdMob needs a rewarded ad already stored on the adapter; without one a short toast
            // asks the user to try again and nothing is resumed.
            if (rewardedAd != null) {
                rewardedAd.setFullScreenContentCallback(new InterstitialCallback(holder));
                adapter.rewardedAd.show((SerieDetailsActivity) context, new AdMobRewardListener(holder, series, season, index));
                failed = false;
            }
            if (failed) {
                Toast.makeText(context, "حدث خطأ في تحميل الاعلان , حاول مرة اخري.", 0).show();
            }
        } else if (context.getString(R.string.appodeal).equals(service)) {
            Appodeal.show((SerieDetailsActivity) context, 128);
            Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener2(holder, series, season, index));
        } else if (context.getString(R.string.facebook).equals(service)) {
            final InterstitialAd interstitialAd = new InterstitialAd(context, adapter.adSettings.getSettings().getFacebookInterstitialId());
            // Facebook gets an interstitial built on each tap; InterstitialRewardListener receives
            // that ad itself along with the four values.
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialRewardListener(holder, interstitialAd, series, season, index)).build());
        }
        // dismiss() removes the dialog, unlike the hide() used by the option listeners.
        dialog.dismiss();
    }
}
