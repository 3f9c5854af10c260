/*
 * Loads and plays a Vungle ad on the movie-details screen, then runs one follow-up on the held
 * media item: playMovie when rewarded, otherwise showDownloadsDialog. The follow-up is reached
 * three ways: through the three-argument onAdEnd, through a play error that calls it, and through
 * a load error handled in the outer onError. So the user reaches the movie or the dialog whether
 * the ad ends, fails to play or fails to load.
 */
package com.weltefen.am.ui.moviedetails;

import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;
import media.MediaItem2;


public final class MovieDetailsVungleAdListener implements LoadAdCallback {
    public final MovieDetailsActivity activity;
    public final boolean rewarded;
    public final MediaItem2 media;

    public MovieDetailsVungleAdListener(MovieDetailsActivity activity, boolean rewarded, MediaItem2 media) {
        this.activity = activity;
        this.rewarded = rewarded;
        this.media = media;
    }

    @Override
    public void onAdLoad(String id) {

        // Plays the details placement taken from settings with a default AdConfig; the id passed
        // to onAdLoad is not forwarded.
        Vungle.playAd(this.activity.appConfig.getSettings().getVungleDetailsPlacementId(), new AdConfig(), new PlayAdCallback() {
            @Override
            public void onAdEnd(String id) {
            }

            // This three-argument overload acts, and onError calls it. Neither completed nor
            // isCTAClicked is checked, so the follow-up runs however the ad ended.
            @Override
            public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {
                if (rewarded){
                    activity.playMovie(media);
                }else {
                    activity.showDownloadsDialog(media);
                }
            }

            @Override
            public void creativeId(String id) {

            }

            @Override
            public void onAdStart(String id) {
            }

            @Override
            public void onAdViewed(String id) {

            }

            @Override
            public void onAdLeftApplication(String id) {

            }

            @Override
            public void onAdClick(String id) {

            }

            @Override
            public void onAdRewarded(String id) {
            }

            @Override
            public void onError(String id, VungleException throwable) {
                onAdEnd(id, false, false);
            }
        });
    }

    /**
     * A load failure skips the ad and goes straight to the same rewarded or downloads branch a
     * finished ad would take.
     */
    @Override
    public void onError(String id, VungleException throwable) {
        if (rewarded){
            activity.playMovie(media);
        }else {
            activity.showDownloadsDialog(media);
        }
    }
}
