/*
 * Handles a tap on an episode's player-sheet row by sending the first link to the MX Player
 * helper, with the response's first stream group as the item shown, and then hides the sheet.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.ads3.ConstantsHolder;
import app.ads3.ServerSelectListener;
import app.util2.ViewUtils;
import java.util.ArrayList;
import links.LinkItem;
import responses.CommentsResponse;

/** Kind 5: the MX Player row of a history episode's player sheet plays the first resolved link. */
public final class MxLinkClickListener implements View.OnClickListener {
    public final ServerSelectListener owner;
    public final ArrayList<LinkItem> links;
    public final CommentsResponse response;
    public final Dialog dialog;
    public final int kind;

    public MxLinkClickListener(ServerSelectListener owner, ArrayList<LinkItem> links, CommentsResponse response, Dialog dialog, int kind) {
        this.owner = owner;
        this.links = links;
        this.response = response;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Context and ad settings come through owner.entry.outer, which is the same AdErrorTag
        // type the movie listeners reach through callback.owner.adErrorTag.
        ConstantsHolder.AdErrorTag tag = owner.entry.outer;
        // Both links and the response's groups need at least one element, otherwise get(0) throws
        // and the sheet stays open.
        ViewUtils.streamEpisodeInMx(tag.context, links.get(0).url, response.getGroups().get(0), tag.adSettings);
        dialog.hide();
    }
}
