/*
 * A click sends the url of the first entry in links to ViewUtils.streamEpisodeInMx, with the
 * stream group and the context and ad settings reached through callback.owner.adapter. The sheet
 * is then hidden.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import ads.callbacks.CastSourcesCallback;
import app.util2.ViewUtils;
import java.util.ArrayList;
import links.LinkItem;
import streams.StreamGroup;

/** Kind 5: the MX Player row of an episode source's player sheet plays the first resolved link. */
public final class PlayerChoiceClickListener implements View.OnClickListener {
    public final CastSourcesCallback callback;
    /**
     * links must hold at least one entry by click time. Only index 0 is read, so any further
     * qualities in the list are never offered from this row.
     */
    public final ArrayList<LinkItem> links;
    public final StreamGroup group;
    public final Dialog dialog;
    public final int kind;

    public PlayerChoiceClickListener(CastSourcesCallback callback, ArrayList<LinkItem> links, StreamGroup group, Dialog dialog, int kind) {
        this.callback = callback;
        this.links = links;
        this.group = group;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ViewUtils.streamEpisodeInMx(callback.owner.adapter.context, links.get(0).url, group, callback.owner.adapter.adSettings);
        // The dialog is hidden, not dismissed, so the same Dialog object stays available to its
        // owner.
        dialog.hide();
    }
}
