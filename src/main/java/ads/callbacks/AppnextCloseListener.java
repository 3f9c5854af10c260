/*
 * Resumes stream loading after an Appnext ad closes. The activity, the series details and the
 * episode captured at construction go straight to the activity's stream-link fetch.
 */
package ads.callbacks;

import com.weltefen.am.ui.seriedetails.SerieDetailsActivity;
import com.appnext.core.callbacks.OnAdClosed;

import media.AnimeDetails;
import media.MediaItem2;

public final class AppnextCloseListener implements OnAdClosed {
    public final SerieDetailsActivity activity;
    public final AnimeDetails category;
    public final MediaItem2 episode;

    public AppnextCloseListener(
            AnimeDetails category, MediaItem2 episode, SerieDetailsActivity activity) {
        this.activity = activity;
        this.category = category;
        this.episode = episode;
    }

    /**
     * Fetching starts only from this close event, so links load once the ad is off screen.
     */
    @Override
    public void onAdClosed() {
        activity.fetchStreamLinks(category, episode);
    }
}
