/*
 * Dialog button listener that dismisses the owner adapter's shared loading dialog if one exists;
 * the clicked dialog and the button index are not used.
 */
package ads.callbacks;

import ads.callbacks.AdManager.EpisodeViewHolder;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    public final EpisodeViewHolder owner;

    public DismissDialogClickListener(EpisodeViewHolder episodeViewHolder) {
        this.owner = episodeViewHolder;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Dialog dialog = this.owner.seasonsAdapter.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
