/*
 * Grants the reward when an Appnext rewarded video closes, using the flag fixed at construction to
 * choose between playing the movie and opening its downloads dialog.
 */
package app.moviedetails.listeners;

import com.weltefen.am.ui.moviedetails.MovieDetailsActivity;
import com.appnext.core.callbacks.OnAdClosed;
import media.MediaItem2;

public final class AppnextAdClosedListener implements OnAdClosed {

    private final MovieDetailsActivity activity;
    private final boolean rewardOnComplete;
    private final MediaItem2 movie;

    public AppnextAdClosedListener(MovieDetailsActivity activity, boolean rewardOnComplete, MediaItem2 movie) {
        this.activity = activity;
        this.rewardOnComplete = rewardOnComplete;
        this.movie = movie;
    }

    @Override
    public void onAdClosed() {
        // Closing is the only trigger here, so the reward follows any close of the ad.
        if (rewardOnComplete) {
            activity.playMovie(movie);
        } else {
            activity.showDownloadsDialog(movie);
        }
    }
}
