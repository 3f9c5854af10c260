package ads.callbacks;

import android.view.View;

import app.util2.DialogHelper;
import streams.StreamGroup;

/**
 * A tap on an episode row. The serie's premium flag and the user's subscription decide: play, the
 * watch-an-ad-or-subscribe sheet, or the premium notice (the same rules as the serie screen).
 */
public final class CardClickListener implements View.OnClickListener {
    public final AdManager.EpisodeViewHolder holder;
    public final StreamGroup group;
    public final int position;

    public CardClickListener(AdManager.EpisodeViewHolder holder, StreamGroup group, int position) {
        this.holder = holder;
        this.group = group;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        AdManager adapter = holder.adapter;
        // A null premium flag counts as 0, which means not premium.
        int premium = adapter.movieFlag.getPremium() != null ? adapter.movieFlag.getPremium() : 0;
        int subscribed = androidx.appcompat.widget.d_2.e(adapter.settings);
        int watchAds = adapter.adSettings.getSettings().getWatchAdsEnabled();
        // The branches are tried in order and the first match wins. With premium 1 and subscribed
        // 0, the premium notice shows. With premium 0, subscribed 0 and watchAds 0, the episode
        // plays.
        if (premium == 1 && subscribed == 1) {
            holder.onEpisodeClick(group, position);
        } else if (watchAds == 1 && premium != 1 && subscribed == 0) {
            holder.showSubscribeDialog(position, group, true);
        } else if (watchAds == 0 && premium == 0) {
            holder.onEpisodeClick(group, position);
        } else if (subscribed == 1 && premium == 0) {
            holder.onEpisodeClick(group, position);
        } else {
            DialogHelper.showPremiumDialog(adapter.context);
        }
    }
}
