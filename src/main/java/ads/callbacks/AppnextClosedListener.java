/*
 * Runs when an Appnext rewarded video closes and resumes the gated action: with the series flag
 * set it opens the episode at index, otherwise it hands the group to AdManager.handleDownload.
 * Closing alone triggers it, without any check on how much was watched.
 */
package ads.callbacks;

import com.appnext.core.callbacks.OnAdClosed;

import streams.StreamGroup;

/**
 * Appnext ad closed listener.
 */
public final class AppnextClosedListener implements OnAdClosed {

    public final AdManager.EpisodeViewHolder holder;
    public final boolean isSeries;
    public final StreamGroup season;
    public final int index;

    public AppnextClosedListener(AdManager.EpisodeViewHolder holder, boolean isSeries, StreamGroup season, int index) {
        this.holder = holder;
        this.isSeries = isSeries;
        this.season = season;
        this.index = index;
    }

    @Override
    public void onAdClosed() {
        AdManager.EpisodeViewHolder holder = this.holder;
        boolean series = this.isSeries;
        StreamGroup season = this.season;
        int index = this.index;
        if (series) {
            holder.onEpisodeClick(season, index);
        } else {
            AdManager.handleDownload(holder.adapter, season);
        }
    }
}
