/*
 * Handles the app's own player row of an episode's player sheet. It hands the episode and the url
 * of the first resolved link to the callback's activity, then hides the sheet.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import ads.callbacks.EpisodeQualitiesCallback;
import java.util.ArrayList;
import links.LinkItem;
import media.MediaItem2;

/** The app's own player row of an episode's player sheet: plays the first resolved link. */
public final class EpisodeSelectClickListener implements View.OnClickListener {
    public final EpisodeQualitiesCallback callback;
    public final MediaItem2 episode;
    public final ArrayList<LinkItem> links;
    public final Dialog dialog;

    public EpisodeSelectClickListener(EpisodeQualitiesCallback callback, MediaItem2 episode, ArrayList<LinkItem> links, Dialog dialog) {
        this.callback = callback;
        this.episode = episode;
        this.links = links;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // links must hold at least one entry at click time, and this row never plays any of the
        // later links.
        callback.activity.playEpisode(episode, links.get(0).url);
        dialog.hide();
    }
}
