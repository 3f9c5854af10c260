/*
 * Handles a click on the MX Player row of a history episode's player sheet. It takes the context
 * and ad settings from the AdErrorTag reached through the server-select handler's entry. It then
 * streams the LinkItem url at position, together with the response's first stream group, through
 * ViewUtils.streamEpisodeInMx, and hides the sheet.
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

/** Kind 7: the MX Player row of a history episode's player sheet plays the picked link. */
public final class ItemActionListener implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final Dialog dialog;
    public final ServerSelectListener handler;
    public final CommentsResponse data;
    public final ArrayList links;

    public ItemActionListener(int position, int kind, Dialog dialog, ServerSelectListener handler, CommentsResponse data, ArrayList links) {
        this.position = position;
        this.kind = kind;
        this.dialog = dialog;
        this.handler = handler;
        this.data = data;
        this.links = links;
    }

    @Override
    public void onClick(View view) {
        ConstantsHolder.AdErrorTag tag = handler.entry.outer;
        // position must index into links, and data must carry at least one group.
        ViewUtils.streamEpisodeInMx(tag.context, ((LinkItem) links.get(position)).url, data.getGroups().get(0), tag.adSettings);
        dialog.hide();
    }
}
