package app.listeners;

import android.app.Dialog;
import android.view.View;

import ads.callbacks.AdManager;
import java.util.ArrayList;
import links.LinkItem;
import media.MediaItem2;
import streams.StreamGroup;

/**
 * The app's own player row of a link sheet. For a movie's stream option the clicked link (first)
 * plays at index (second); for an episode's server list the clicked link (second) plays at index
 * (first).
 */
public final class EasyplexClickListener2 implements View.OnClickListener {
    public final int first;
    public final int second;
    public final Dialog dialog;
    public final Object item;
    public final Object holder;
    public final ArrayList links;

    public EasyplexClickListener2(int first, int second, Dialog dialog, Object item, Object holder, ArrayList links) {
        this.first = first;
        this.second = second;
        this.dialog = dialog;
        this.item = item;
        this.holder = holder;
        this.links = links;
    }

    @Override
    public void onClick(View view) {
        // The holder's type picks the branch; any holder that is not a ServerListHandler is cast
        // to StreamOptionHolder.
        if (holder instanceof AdManager.EpisodeViewHolder.ServerListHandler) {
            // In this branch item must be a StreamGroup, and its first source is played.
            StreamGroup group = (StreamGroup) item;
            ((AdManager.EpisodeViewHolder.ServerListHandler) holder).episodeViewHolder.launchPlayer(first, group, group.getSources().get(0),
                    ((LinkItem) links.get(second)).url);
        } else {
            // Here first indexes the links and second is passed on as the index, the reverse of
            // the branch above.
            LinkItem link = (LinkItem) links.get(first);
            AdPresenter.AdPresenterCallback.launchPlayer(((AdPresenter.AdPresenterCallback.StreamOptionHolder) holder).outer, (MediaItem2) item,
                    link.url, link.label, second);
        }
        dialog.hide();
    }
}
