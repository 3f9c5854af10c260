package app.player.callbacks;

import android.app.Dialog;

import java.util.ArrayList;
import java.util.Collections;

import app.dialog.LoadingDialog;
import app.ui.list.StringListAdapter;
import links.LinkItem;
import media.MediaItem2;

/**
 * A tap in the quality list of an extraction: the picked link goes back to the extraction's
 * listener as a single result, which plays it.
 */
public final class QualityChoiceListener implements StringListAdapter.OnItemClickListener {
    public final LoadingDialog.OptionHolder owner;
    public final Dialog dialog;
    public final ArrayList links;

    /**
     * mediaItem, index and kind are not kept; only the dialog and links matter.
     */
    public QualityChoiceListener(LoadingDialog.OptionHolder owner, Dialog dialog, MediaItem2 mediaItem, int index, ArrayList links, int kind) {
        this.owner = owner;
        this.dialog = dialog;
        this.links = links;
    }

    @Override
    public void onItemClick(int position) {
        // The dialog closes before the result goes out, so playback starts without it on screen.
        dialog.dismiss();
        // links must hold LinkItems in the list's own order so position picks the tapped one. It
        // is passed on as a one-item list.
        owner.onSuccess(new ArrayList<>(Collections.singletonList((LinkItem) links.get(position))), false);
    }
}
