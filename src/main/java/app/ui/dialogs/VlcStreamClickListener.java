/*
 * A click takes the LinkItem at position from links and passes its url to
 * ViewUtils.streamMovieInVlc. The movie, and the context and ad settings from
 * callback.owner.adErrorTag, go along with it, and then the sheet is hidden.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import app.ads3.CastSessionCallback;
import app.ads3.ConstantsHolder;
import app.util2.ViewUtils;
import java.util.ArrayList;
import links.LinkItem;
import media.MediaItem2;

/** Kind 2: the VLC row of a history movie's player sheet plays the picked quality. */
public final class VlcStreamClickListener implements View.OnClickListener {
    public final CastSessionCallback callback;
    /**
     * links is a raw ArrayList, so each element is cast to LinkItem when read, and an element of
     * another type fails with ClassCastException.
     */
    public final ArrayList links;
    public final int position;
    public final MediaItem2 media;
    public final int index;
    public final Dialog dialog;
    public final int kind;

    public VlcStreamClickListener(CastSessionCallback callback, ArrayList links, int position, MediaItem2 media, int index, Dialog dialog, int kind) {
        this.callback = callback;
        this.links = links;
        this.position = position;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ConstantsHolder.AdErrorTag tag = callback.owner.adErrorTag;
        // Unlike the episode rows, which always take entry 0, this row uses the picked position;
        // for example, position 2 plays the third link in the list.
        ViewUtils.streamMovieInVlc(tag.context, ((LinkItem) links.get(position)).url, media, tag.adSettings);
        dialog.hide();
    }
}
