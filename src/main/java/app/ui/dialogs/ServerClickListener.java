package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import app.ads3.ConstantsHolder;
import app.ads3.ServerSelectListener;
import app.ads3.SessionResultCallback;
import app.listeners.SourceDialog;
import app.util2.ViewUtils;
import java.util.ArrayList;
import links.LinkItem;
import media.MediaItem2;
import responses.CommentsResponse;

/**
 * Kind 1: "watch an ad to play" on an anime episode plays it. Kind 4: the MX Player row of a
 * history movie's player sheet; kind 5: the Web Video Caster row of a history episode's sheet
 * (both play the first resolved link).
 */
public final class ServerClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object payload;
    public final Object item;
    public final Dialog dialog;
    public final int kind;

    public ServerClickListener(Object owner, Object payload, Object item, Dialog dialog, int kind) {
        this.owner = owner;
        this.payload = payload;
        this.item = item;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                // The dialog closes before playback starts. payload must be the MediaItem2 to
                // play.
                dialog.dismiss();
                ((SourceDialog.StreamAdapter) owner).playItem((MediaItem2) payload);
                return;
            case 4: {
                ConstantsHolder.AdErrorTag tag = ((SessionResultCallback) owner).owner.adErrorTag;
                // payload is the resolved link list, and only its first entry plays. item is
                // passed to the player unchanged.
                ViewUtils.streamEpisodeInMx(tag.context, ((LinkItem) ((ArrayList) payload).get(0)).url, item, tag.adSettings);
                dialog.hide();
                return;
            }
            default: {
                // Kind 5 and any other kind land here. owner must be a ServerSelectListener, and
                // item a CommentsResponse with at least one group.
                ConstantsHolder.AdErrorTag tag = ((ServerSelectListener) owner).entry.outer;
                ViewUtils.streamEpisodeInWebCast(tag.context, ((LinkItem) ((ArrayList) payload).get(0)).url, ((CommentsResponse) item).getGroups().get(0), tag.adSettings);
                dialog.hide();
            }
        }
    }
}
