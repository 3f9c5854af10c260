/*
 * Handles a tap on a player-sheet row by sending a movie's link to the VLC helper, using the
 * context and ad settings reached through the callback's owner, and then hides the sheet.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.ads3.ConstantsHolder;
import app.ads3.SessionResultCallback;
import app.util2.ViewUtils;
import java.util.ArrayList;
import links.LinkItem;
import media.MediaItem2;

/** Kind 4: the VLC row of a history movie's player sheet plays the first resolved link. */
public final class ItemClickListener3 implements View.OnClickListener {
    public final SessionResultCallback callback;
    public final ArrayList<LinkItem> links;
    public final MediaItem2 media;
    public final Dialog dialog;
    public final int kind;

    public ItemClickListener3(SessionResultCallback callback, ArrayList<LinkItem> links, MediaItem2 media, Dialog dialog, int kind) {
        this.callback = callback;
        this.links = links;
        this.media = media;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ConstantsHolder.AdErrorTag tag = callback.owner.adErrorTag;
        // This always uses index 0, whichever row was tapped; an empty list throws
        // IndexOutOfBoundsException before the dialog is hidden.
        ViewUtils.streamMovieInVlc(tag.context, links.get(0).url, media, tag.adSettings);
        dialog.hide();
    }
}
