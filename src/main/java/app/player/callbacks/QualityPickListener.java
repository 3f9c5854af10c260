/*
 * Handles a tap in a quality list built from one episode source's links. The dialog closes, then
 * the tapped link's url is cast when the callback holds a connected session, or else handed to the
 * episode holder's player.
 */
package app.player.callbacks;

import android.app.Dialog;

import ads.callbacks.AdManager;
import ads.callbacks.CastSourcesCallback;
import app.ui.list.StringListAdapter;
import java.util.ArrayList;
import links.LinkItem;
import streams.StreamGroup;

/**
 * A quality picked from an episode source's resolved links: cast on a connected session, else
 * played at the source index.
 */
public final class QualityPickListener implements StringListAdapter.OnItemClickListener {
    public final int index;
    public final Dialog dialog;
    public final StreamGroup group;
    public final CastSourcesCallback callback;
    public final ArrayList<LinkItem> links;

    public QualityPickListener(int index, Dialog dialog, StreamGroup group, CastSourcesCallback callback, ArrayList<LinkItem> links) {
        this.index = index;
        this.dialog = dialog;
        this.group = group;
        this.callback = callback;
        this.links = links;
    }

    @Override
    public void onItemClick(int position) {
        dialog.dismiss();
        AdManager.EpisodeViewHolder holder = callback.owner;
        String url = links.get(position).url;
        if (callback.session != null && callback.session.isConnected()) {
            holder.showCastPopup(group, callback.session, url);
        } else {
            // The source is always the one at the constructor's index and position only picks the
            // link, so a tap on row 2 with index 0 plays links[2] from source 0.
            holder.launchPlayer(index, group, group.getSources().get(index), url);
        }
    }
}
