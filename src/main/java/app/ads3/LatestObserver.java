/*
 * Plays the quality picked from a history movie's player sheet in the app's own player. The link
 * is resolved and hidden in that order. The row is reached through callback.owner.adErrorTag.
 */
package app.ads3;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;
import links.LinkItem;
import media.AnimeDetails;
import media.MediaItem2;

/** The app's own player row of a history movie's player sheet plays the picked quality. */
public final class LatestObserver implements View.OnClickListener {
    public final CastSessionCallback callback;
    public final MediaItem2 media;
    public final int index;
    public final AnimeDetails anime;
    public final ArrayList links;
    public final int position;
    public final Dialog dialog;

    public LatestObserver(CastSessionCallback callback, MediaItem2 media, int index, AnimeDetails anime, ArrayList links, int position, Dialog dialog) {
        this.callback = callback;
        this.media = media;
        this.index = index;
        this.anime = anime;
        this.links = links;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // links is a raw list and each element is cast to LinkItem. index selects the entry in
        // media's videos list when it is in range, and null is passed otherwise.
        ConstantsHolder.AdErrorTag.playStream(callback.owner.adErrorTag, media, index, anime, ((LinkItem) links.get(position)).url);
        // The sheet is hidden after playback has been started.
        dialog.hide();
    }
}
