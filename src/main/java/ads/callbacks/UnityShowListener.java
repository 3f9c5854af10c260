/*
 * Unity Ads show listener that gates fetching stream links on the series detail activity behind a
 * finished ad. It keeps the details and episode to fetch for and passes them on once the show
 * completes.
 */
package ads.callbacks;

import com.weltefen.am.ui.seriedetails.SerieDetailsActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import media.AnimeDetails;
import media.MediaItem2;

public final class UnityShowListener implements IUnityAdsShowListener {
    public final SerieDetailsActivity activity;
    public final AnimeDetails onShowAction;
    public final MediaItem2 onShowData;

    @Override
    public final void onUnityAdsShowStart(String str) {
    }

    /**
     * The constructor takes the details and episode before the activity, unlike the field order.
     */
    public UnityShowListener(AnimeDetails animeDetails, MediaItem2 mediaItem2, SerieDetailsActivity activity) {
        this.activity = activity;
        this.onShowAction = animeDetails;
        this.onShowData = mediaItem2;
    }

    @Override
    public final void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {
    }

    @Override
    public final void onUnityAdsShowClick(String str) {
    }

    @Override
    public final void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        // Only a completed ad fetches; a skipped ad or a show failure fetches nothing.
        if (unityAdsShowCompletionState == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
            this.activity.fetchStreamLinks(this.onShowAction, this.onShowData);
        }
    }
}
