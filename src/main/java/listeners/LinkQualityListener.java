/*
 * A dialog click listener that holds the extracted links along with the episode's details,
 * comments and item. A pick plays the chosen link's URL through
 * AnimeDetailsActivity.startPlayback, on the activity reached through the owner callback.
 */
package listeners;

import android.content.DialogInterface;

import com.weltefen.am.ui.animes.AnimeDetailsActivity;
import com.weltefen.am.ui.animes.LinkFallbackCallback;

import java.util.ArrayList;

import links.LinkItem;
import media.AnimeDetails;
import media.MediaItem2;
import responses.CommentsResponse;

/** A picked quality of the anime episode's extracted links plays. */
public final class LinkQualityListener implements DialogInterface.OnClickListener {
    public final LinkFallbackCallback owner;
    public final ArrayList<LinkItem> links;
    public final AnimeDetails details;
    public final CommentsResponse comments;
    public final MediaItem2 item;

    public LinkQualityListener(LinkFallbackCallback owner, ArrayList<LinkItem> links, AnimeDetails details, CommentsResponse comments, MediaItem2 item) {
        this.owner = owner;
        this.links = links;
        this.details = details;
        this.comments = comments;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the tapped row's position and is used directly as an index into links, so the
        // dialog has to list the rows in the same order as links.
        AnimeDetailsActivity.startPlayback(owner.f_owner.activity, links.get(which).url, details, comments, item);
    }
}
