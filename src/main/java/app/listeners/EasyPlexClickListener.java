/*
 * Handles the app's own player row of an episode's link sheet. It passes the row position, the
 * group, the group's first source and the first link's url to the view holder's launchPlayer, then
 * hides the sheet.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import ads.callbacks.AdManager;
import java.util.ArrayList;
import links.LinkItem;
import streams.StreamGroup;

/** The app's own player row of an episode's link sheet: plays the first resolved link. */
public final class EasyPlexClickListener implements View.OnClickListener {
    public final int position;
    public final Dialog dialog;
    public final StreamGroup group;
    public final AdManager.EpisodeViewHolder.ServerListHandler handler;
    public final ArrayList<LinkItem> links;

    public EasyPlexClickListener(int position, Dialog dialog, StreamGroup group, AdManager.EpisodeViewHolder.ServerListHandler handler, ArrayList<LinkItem> links) {
        this.position = position;
        this.dialog = dialog;
        this.group = group;
        this.handler = handler;
        this.links = links;
    }

    @Override
    public void onClick(View view) {
        // Only links.get(0) and the first source are played, so both lists must be non-empty when
        // the row is clicked.
        handler.viewHolder.launchPlayer(position, group, group.getSources().get(0), links.get(0).url);
        dialog.hide();
    }
}
