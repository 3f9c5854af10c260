/*
 * A click reaches the context and ad settings through owner.entry.outer. It passes them, with the
 * first link's url and the response's first stream group, to ViewUtils.streamEpisodeInVlc, then
 * hides the sheet.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import app.ads3.ConstantsHolder;
import app.ads3.QualityOptionsCallback;
import app.util2.ViewUtils;
import java.util.ArrayList;
import links.LinkItem;
import responses.CommentsResponse;

/** Kind 6: the VLC row of a history episode's player sheet plays the first resolved link. */
public final class VlcLinkClickListener implements View.OnClickListener {
    public final QualityOptionsCallback owner;
    public final ArrayList<LinkItem> links;
    public final CommentsResponse response;
    public final Dialog dialog;
    public final int kind;

    public VlcLinkClickListener(QualityOptionsCallback owner, ArrayList<LinkItem> links, CommentsResponse response, Dialog dialog, int kind) {
        this.owner = owner;
        this.links = links;
        this.response = response;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ConstantsHolder.AdErrorTag tag = owner.entry.outer;
        // links and the response's groups must both be non-empty at click time, since index 0 of
        // each is read.
        ViewUtils.streamEpisodeInVlc(tag.context, links.get(0).url, response.getGroups().get(0), tag.adSettings);
        dialog.hide();
    }
}
