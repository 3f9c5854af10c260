package app.ui.dialogs;

import android.app.Dialog;

import com.weltefen.am.ui.animes.AnimeDetailsActivity;

import media.MediaItem2;

/** The first rating of an anime sent (handled as any other rating). */
public final class AnimeFirstRatingObserver extends AnimeRatingObserver {
    /**
     * Adds no behaviour, so every callback is AnimeRatingObserver's.
     */
    public AnimeFirstRatingObserver(AnimeDetailsActivity activity, Dialog dialog, MediaItem2 item) {
        super(activity, dialog, item);
    }
}
