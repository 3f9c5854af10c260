/*
 * Plays one server's stream from the episode dialog: it fetches the StreamSource at index, hands
 * it and its link to the holder's launchPlayer along with serverIndex, then hides the dialog.
 */
package ads.callbacks;

import android.app.Dialog;
import android.view.View;

import streams.StreamGroup;
import streams.StreamSource;

/**
 * Server option click listener.
 */
public final class ServerOptionClickListener implements View.OnClickListener {

    public final int serverIndex;
    public final AdManager.EpisodeViewHolder holder;
    public final StreamGroup season;
    public final int index;
    public final Dialog dialog;

    public ServerOptionClickListener(int serverIndex, int index, Dialog dialog, StreamGroup season, AdManager.EpisodeViewHolder holder) {
        this.serverIndex = serverIndex;
        this.holder = holder;
        this.season = season;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Unlike action 0 of AdOptionClickListener, the stream at index is used here, so index
        // must be a valid position in the stream list.
        String link = ((StreamSource)season.getStreams().get(index)).getLink();
        holder.launchPlayer(serverIndex, season, ((StreamSource)season.getStreams().get(index)), link);
        dialog.hide();
    }
}
