/*
 * Extends the episode sources fragment with the ad state that gates playback. It holds the AdMob
 * interstitial and rewarded ads, the AppLovin rewarded ad, and the Appnext interstitial.
 * loadInterstitialAd keeps the last loaded interstitial in a field. The static play helpers and
 * the inner row adapter all lead to showing or playing an episode's sources, and the ad callbacks
 * call them after an ad.
 */
package app.ui.dialogs;

import android.app.Dialog;

import com.appnext.ads.interstitial.Interstitial;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

import androidx.annotation.NonNull;

import app.ui.binding.EpisodeItemBinding;
import media.MediaItem2;
import streams.StreamGroup;
import streams.StreamSource;

/**
 * The anime episodes fragment as the ad callbacks name it: the episode sources screen with the
 * rewarded/interstitial ads that gate a play.
 */
public class DetailsFragment extends StreamingSourcesFragment {
    public Dialog dialog;
    public InterstitialAd interstitialAd;
    public RewardedAd admobRewardedAd;
    public MaxRewardedAd maxRewardedAd;
    public Interstitial appnextInterstitial;
    public MediaItem2 mediaManager;

    public void loadInterstitialAd() {
        // The ad unit id comes from settings. The callback replaces interstitialAd when loading
        // finishes.
        InterstitialAd.load(context, settingsManager.getSettings().getAdmobInterstitialId(), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        interstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError error) {
                        // Clearing the field on failure lets a caller test for null before trying
                        // to show an ad.
                        interstitialAd = null;
                    }
                });
    }

    /**
     * Used after an ad that is not rewarded. Like startStreaming, it shows the episode's sources.
     */
    public static void playStreamAfterAd(DetailsFragment fragment, StreamGroup episode) {
        fragment.showSources(episode);
    }

    public static void startStreaming(DetailsFragment fragment, StreamGroup episode) {
        fragment.showSources(episode);
    }

    /** An episode row. */
    public final class DetailsItemAdapter extends SourceSelectionHandler {
        /**
         * All three constants are 0.
         */
        public static final int MARKER = 0;
        public static final int DEFAULT_TYPE = 0;
        public static final int flag = 0;
        /**
         * All three fields hold the enclosing fragment. Callbacks reach it through the fragment
         * field.
         */
        public final DetailsFragment outer = DetailsFragment.this;
        public final DetailsFragment fragment = DetailsFragment.this;
        public final DetailsFragment this$0 = DetailsFragment.this;

        public DetailsItemAdapter(EpisodeItemBinding binding) {
            super(binding);
        }

        /**
         * The rewarded ad callbacks call this after a reward. It shows the episode's links at the
         * row position, as loadStreamLinks does.
         */
        public void playGroup(StreamGroup episode, int position) {
            showLinks(episode, position);
        }

        public void loadStreamLinks(StreamGroup episode, int position) {
            showLinks(episode, position);
        }

        /**
         * Plays the chosen source's link for the episode at the given row position.
         */
        public void showStreamOption(int position, StreamGroup episode, StreamSource source, String link) {
            playSource(position, episode, source, link);
        }
    }
}
