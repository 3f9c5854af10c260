/*
 * Handles a tap in a quality dialog: the tapped index selects a link, which is streamed for the
 * stream group through the owner's details callback.
 */
package app.listeners;

import android.content.DialogInterface;

import java.util.ArrayList;

import links.LinkItem;
import streams.StreamGroup;

/** A picked quality of the episode's extracted links plays. */
public final class QualityItemClickListener implements DialogInterface.OnClickListener {
    public final QualitySelectCallback owner;
    public final ArrayList<LinkItem> links;
    public final StreamGroup episode;

    public QualityItemClickListener(QualitySelectCallback owner, ArrayList<LinkItem> links, StreamGroup episode) {
        this.owner = owner;
        this.links = links;
        this.episode = episode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is used twice, both as the index startStream receives and to pick the url, so the
        // rows must follow the order of links.
        owner.detailsCallback.startStream(which, episode, links.get(which).url);
    }
}
