/*
 * Once a Unity ad has loaded, shows it and then continues the movie-details flow. A rewarded
 * instance starts playback of the held media item, and any other instance opens that item's
 * downloads dialog. The activity, flag and media item are captured at construction so the show
 * callback can use them after the load callback fires. Load failure and show failure do nothing,
 * so the follow-up runs only from the show-complete callback.
 */
package com.weltefen.am.ui.moviedetails;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import media.MediaItem2;


public final class MovieDetailsUnityAdListener implements IUnityAdsLoadListener {
    public final MovieDetailsActivity activity;
    public final boolean rewarded;
    public final MediaItem2 media;

    public MovieDetailsUnityAdListener(MovieDetailsActivity activity, boolean rewarded, MediaItem2 media) {
        this.activity = activity;
        this.rewarded = rewarded;
        this.media = media;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {

        // The placement shown comes from the activity's settings, not from the placementId
        // argument of this callback.
        UnityAds.show(activity, activity.appConfig.getSettings().getUnityDetailsPlacementId(), new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {

            }

            @Override
            public void onUnityAdsShowStart(String placementId) {

            }

            @Override
            public void onUnityAdsShowClick(String placementId) {

            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                // The completion state is not checked, so a skipped ad and a finished ad both
                // reach this branch.
                if (rewarded){
                    activity.playMovie(media);
                }else {
                    activity.showDownloadsDialog(media);
                }
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {

    }
}
