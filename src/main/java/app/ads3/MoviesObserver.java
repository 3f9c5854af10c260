/*
 * Sends the picked quality of a history movie to Web Video Caster, using the row's context and ad
 * settings, then hides the sheet.
 */
package app.ads3;

import android.app.Dialog;
import android.view.View;

import app.util2.ViewUtils;
import java.util.ArrayList;
import links.LinkItem;
import media.MediaItem2;

/** The Web Video Caster row of a history movie's player sheet plays the picked quality. */
public final class MoviesObserver implements View.OnClickListener {
    public final CastSessionCallback callback;
    public final ArrayList links;
    public final int position;
    public final MediaItem2 media;
    public final int index;
    public final Dialog dialog;

    public MoviesObserver(CastSessionCallback callback, ArrayList links, int position, MediaItem2 media, int index, Dialog dialog) {
        this.callback = callback;
        this.links = links;
        this.position = position;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ConstantsHolder.AdErrorTag tag = callback.owner.adErrorTag;
        // links is a raw list, so the element at position is cast to LinkItem; a position outside
        // the list throws.
        ViewUtils.streamMovieInWebCast(tag.context, ((LinkItem) links.get(position)).url, media, tag.adSettings);
        dialog.hide();
    }
}
