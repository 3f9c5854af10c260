/*
 * Forwards a confirmed stream choice (group, link and source) to the owning sources fragment and
 * then closes the dialog.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import streams.StreamGroup;
import streams.StreamSource;

public final class ConfirmDismissListener implements View.OnClickListener {

    public final StreamingSourcesFragment owner;
    public final StreamGroup item;
    public final String url;
    public final StreamSource model;
    public final Dialog dialog;

    public ConfirmDismissListener(StreamingSourcesFragment fragment, StreamGroup group, String link, StreamSource src, Dialog d) {
        this.owner = fragment;
        this.item = group;
        this.url = link;
        this.model = src;
        this.dialog = d;
    }

    @Override
    public final void onClick(View v) {
        // The fragment is called before dismiss, so if onSourceConfirmed throws, the dialog stays
        // on screen.
        this.owner.onSourceConfirmed(this.item, this.url, this.model);
        this.dialog.dismiss();
    }
}
