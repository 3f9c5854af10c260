/*
 * Handles a tap in an episode's quality dialog: the tapped row's index picks a link, and the
 * activity plays that link's url for the episode.
 */
package app.listeners;

import android.content.DialogInterface;

import ads.callbacks.EpisodeQualitiesCallback;
import java.util.ArrayList;
import links.LinkItem;
import media.MediaItem2;

/** Kind 2: the quality picked from an episode's resolved links is played. */
public final class QualityChoiceClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final EpisodeQualitiesCallback callback;
    public final ArrayList<LinkItem> links;
    public final MediaItem2 episode;

    public QualityChoiceClickListener(int kind, EpisodeQualitiesCallback callback, ArrayList<LinkItem> links, MediaItem2 episode) {
        this.kind = kind;
        this.callback = callback;
        this.links = links;
        this.episode = episode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the tapped row's index, so the dialog's rows must follow the order of links;
        // for example, tapping the third row plays links.get(2).url.
        callback.activity.playEpisode(episode, links.get(which).url);
    }
}
