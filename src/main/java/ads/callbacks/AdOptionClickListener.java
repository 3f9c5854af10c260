/*
 * Handles a tap on one option in the episode action dialog; the action code picks the path, and
 * the dialog is hidden afterwards on either path.
 */
package ads.callbacks;

import android.app.Dialog;
import android.view.View;

import app.util2.ViewUtils;
import streams.StreamGroup;
import streams.StreamSource;

/**
 * Ad option click listener: plays the first source, or otherwise opens the selected source's link.
 */
public final class AdOptionClickListener implements View.OnClickListener {

    public final int action;
    public final AdManager.EpisodeViewHolder holder;
    public final StreamGroup season;
    public final int index;
    public final Dialog dialog;

    public AdOptionClickListener(int index, int action, Dialog dialog, StreamGroup season, AdManager.EpisodeViewHolder holder) {
        this.action = action;
        this.holder = holder;
        this.season = season;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            // Action 0 ignores which stream index names and always plays the first stream, so the
            // group needs at least one; index only goes to launchPlayer as its first argument.
            case 0:{
                String link = ((StreamSource)season.getStreams().get(0)).getLink();
                holder.launchPlayer(index, season, ((StreamSource)season.getStreams().get(0)), link);
                // hide() keeps the dialog object alive rather than dismissing it.
                dialog.hide();
                break;
            }
            // Any other action code opens the link of the stream at index through ViewUtils with
            // the adapter's context and ad settings, so index must be a valid position in the
            // stream list.
            default:{
                AdManager adapter = holder.adapter;
                StreamGroup streamGroup = season;
                ViewUtils.streamEpisodeInWebCast(adapter.context, streamGroup.getStreams().get(index).getLink(), streamGroup, adapter.adSettings);
                dialog.hide();
                break;
            }
        }
    }
}
