/*
 * Plays the link at the index the user tapped in the quality dialog, passing on the episode's
 * reply, details and position that QualityOptionsCallback captured, to the row's stream starter.
 */
package app.ads3;

import app.ui.list.StringListAdapter;
import java.util.ArrayList;
import links.LinkItem;
import media.AnimeDetails;
import responses.CommentsResponse;

/** The quality picked from a history episode's resolved links is played. */
public final class QualityItemClickListener implements StringListAdapter.OnItemClickListener {
    public final QualityOptionsCallback owner;
    public final ArrayList<LinkItem> links;
    public final CommentsResponse response;
    public final AnimeDetails anime;
    public final int position;

    public QualityItemClickListener(QualityOptionsCallback owner, ArrayList<LinkItem> links, CommentsResponse response, AnimeDetails anime, int position) {
        this.owner = owner;
        this.links = links;
        this.response = response;
        this.anime = anime;
        this.position = position;
    }

    @Override
    public void onItemClick(int picked) {
        // The tapped index is used directly against links, so the dialog's rows must stay in the
        // same order as links; for example, tapping the second row plays links.get(1).url.
        ConstantsHolder.AdErrorTag.startStream(owner.entry.outer, response, anime, position, links.get(picked).url);
    }
}
