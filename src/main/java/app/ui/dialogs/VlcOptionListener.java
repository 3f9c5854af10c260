/*
 * The flow matches MxPlayerOptionListener but ends in ViewUtils.streamEpisodeInVlc. The response's
 * first group is the episode, the source at position supplies the link, the activity's
 * settingsManager goes along, and the sheet is hidden afterwards.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import com.weltefen.am.ui.animes.AnimeDetailsActivity;

import app.util2.ViewUtils;
import responses.CommentsResponse;
import streams.StreamGroup;

/** The VLC row of an anime episode's player sheet: opens the picked source there. */
public final class VlcOptionListener implements View.OnClickListener {
    public final AnimeDetailsActivity.Host host;
    public final CommentsResponse response;
    /**
     * position indexes the first group's sources, so it must be below that group's
     * getSources().size() when clicked.
     */
    public final int position;
    public final Dialog dialog;
    public final int kind;

    public VlcOptionListener(AnimeDetailsActivity.Host host, CommentsResponse response, int position, Dialog dialog, int kind) {
        this.host = host;
        this.response = response;
        this.position = position;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        StreamGroup episode = response.getGroups().get(0);
        ViewUtils.streamEpisodeInVlc(host.activity, episode.getSources().get(position).getLink(), episode, host.activity.settingsManager);
        dialog.hide();
    }
}
