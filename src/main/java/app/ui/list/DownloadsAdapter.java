package app.ui.list;

import android.content.Context;

import settings.AdSettings;

/** The videos of a downloaded item: a picked video plays in the main player. */
public class DownloadsAdapter {
    public Context context;
    public Object movieFlag;
    public AdSettings adSettings;

    /** A downloaded item's row (its menu acts on the item). */
    public final class ItemHolder {
        /**
         * Each row object is an inner class and keeps its adapter through outer.
         */
        public final DownloadsAdapter outer = DownloadsAdapter.this;
    }

    /** A video row. */
    public final class CastHandler {
        /**
         * Like ItemHolder, a video row reaches its adapter only through outer.
         */
        public final DownloadsAdapter outer = DownloadsAdapter.this;
    }
}
