/*
 * Receives Appnext ad errors; the error text is ignored and the constructor code only picks which
 * EpisodeViewHolder static is read, so nothing is resumed after an error.
 */
package ads.callbacks;

import com.appnext.core.callbacks.OnAdError;
import episodes.EpisodesAdapter;


public final class AppnextErrorListener implements OnAdError {

    public final int code;

    public AppnextErrorListener(int code) {
        this.code = code;
    }

    @Override
    public void adError(String s) {
        // The static values are only read, not used.
        switch (code) {
            case 0:
                int episodeType = AdManager.EpisodeViewHolder.EPISODE_TYPE;
                break;
            default:
                int viewType = AdManager.EpisodeViewHolder.DEFAULT_FLAG;
                break;
        }
    }
}
