/*
 * Handles a click on the VLC row of a history movie's player sheet. It takes the context and ad
 * settings from the AdErrorTag held by the session callback's owner. It then passes the LinkItem
 * url at position and the movie to ViewUtils.streamMovieInVlc, and hides the sheet.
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

/** Kind 6: the VLC row of a history movie's player sheet plays the picked link. */
public final class ItemClickListener implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final Dialog dialog;
    public final SessionResultCallback callback;
    public final MediaItem2 media;
    public final ArrayList links;

    public ItemClickListener(int position, int kind, Dialog dialog, SessionResultCallback callback, MediaItem2 media, ArrayList links) {
        this.position = position;
        this.kind = kind;
        this.dialog = dialog;
        this.callback = callback;
        this.media = media;
        this.links = links;
    }

    @Override
    public void onClick(View view) {
        ConstantsHolder.AdErrorTag tag = callback.owner.adErrorTag;
        // links holds LinkItem entries that are cast on read, and position must be a valid index
        // into it.
        ViewUtils.streamMovieInVlc(tag.context, ((LinkItem) links.get(position)).url, media, tag.adSettings);
        dialog.hide();
    }
}
