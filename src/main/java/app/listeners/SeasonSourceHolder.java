package app.listeners;

import android.content.Context;

/** A latest-animes row whose episode links are being picked: the row's view holder and context. */
public final class SeasonSourceHolder {
    public final AnimeDetailsDialogHelper.AnimeDetailsDialogCallback callback;
    public final Context context;

    public SeasonSourceHolder(AnimeDetailsDialogHelper.AnimeDetailsDialogCallback callback) {
        this.callback = callback;
        // Read once from callback.owner, so a null callback throws here.
        this.context = callback.owner.context;
    }
}
