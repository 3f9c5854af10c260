/*
 * Appnext close callback that resumes the episode flow: when the ad closes, the stored episode
 * goes to the detail activity's stream loader, so loading waits until the ad is gone.
 */
package ads.callbacks;

import com.weltefen.am.ui.seriedetails.EpisodeDetailsActivity;
import com.appnext.core.callbacks.OnAdClosed;
import media.MediaItem2;


public final class EpisodeAdClosedListener implements OnAdClosed {
    public final EpisodeDetailsActivity activity;
    public final MediaItem2 episode;

    @Override
    public final void onAdClosed() {
        this.activity.loadEpisodeStream(this.episode);
    }

    public EpisodeAdClosedListener(EpisodeDetailsActivity episodeDetailsActivity, MediaItem2 mediaItem2) {
        this.activity = episodeDetailsActivity;
        this.episode = mediaItem2;
    }
}
