/*
 * Waits for a Unity ad to load for an episode, then shows it on the series details screen. When
 * the show completes, it either opens the episode or starts its download, depending on rewardMode.
 * Load failures and show events other than completion are ignored.
 */
package ads.callbacks;

import ads.callbacks.AdManager.EpisodeViewHolder;

import streams.StreamGroup;

import com.weltefen.am.ui.seriedetails.SerieDetailsActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdLoadListener implements IUnityAdsLoadListener {
    public final StreamGroup adItem;
    public final EpisodeViewHolder owner;
    public final int position;
    /**
     * True opens the episode through onEpisodeClick at position; false hands the group to
     * AdManager.handleDownload.
     */
    public final boolean rewardMode;

    @Override // com.unity3d.ads.IUnityAdsLoadListener
    public final void onUnityAdsAdLoaded(String placementId) {
        EpisodeViewHolder episodeViewHolder = this.owner;
        AdManager seasonsAdapter = episodeViewHolder.seasonsAdapter;
        Object obj = episodeViewHolder.seasonsAdapter.context;
        // Shows the reward placement id from settings, not the placementId that just loaded. The
        // adapter's context must be a SerieDetailsActivity, or the cast throws ClassCastException.
        UnityAds.show((SerieDetailsActivity) obj, seasonsAdapter.adSettings.getSettings().getUnityRewardPlacementId(), new IUnityAdsShowListener() {
            @Override // com.unity3d.ads.IUnityAdsShowListener
            public final void onUnityAdsShowStart(String adUnitId) {
            }

            @Override // com.unity3d.ads.IUnityAdsShowListener
            public final void onUnityAdsShowClick(String adUnitId) {
            }

            @Override // com.unity3d.ads.IUnityAdsShowListener
            public final void onUnityAdsShowFailure(String adUnitId, UnityAds.UnityAdsShowError error, String message) {
            }

            @Override // com.unity3d.ads.IUnityAdsShowListener
            public final void onUnityAdsShowComplete(String adUnitId, UnityAds.UnityAdsShowCompletionState state) {
                // Runs for a completed ad only. Skips, show and load failures do nothing, so the
                // episode is neither opened nor downloaded.
                if (state != UnityAds.UnityAdsShowCompletionState.COMPLETED) {
                    return;
                }
                if (UnityAdLoadListener.this.rewardMode) {
                    UnityAdLoadListener.this.owner.onEpisodeClick(UnityAdLoadListener.this.adItem, UnityAdLoadListener.this.position);
                } else {
                    AdManager.handleDownload(UnityAdLoadListener.this.owner.seasonsAdapter, UnityAdLoadListener.this.adItem);
                }
            }
        });
    }

    @Override // com.unity3d.ads.IUnityAdsLoadListener
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }

    /**
     * i is stored as position, the value passed to onEpisodeClick when rewardMode is true.
     */
    public UnityAdLoadListener(EpisodeViewHolder episodeViewHolder, boolean rewardMode, StreamGroup streamGroup, int i) {
        this.owner = episodeViewHolder;
        this.rewardMode = rewardMode;
        this.adItem = streamGroup;
        this.position = i;
    }
}
