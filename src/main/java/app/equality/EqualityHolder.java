package app.equality;

import android.content.Context;

import com.weltefen.am.ui.viewmodels.StreamingDetailViewModel;

import settings.AdSettings;

/** The downloaded titles list: a picked title is looked up before it is played or downloaded. */
public class EqualityHolder {
    public static final int initMarker = 0;
    public Context context;
    public AdSettings settingsManager;
    public AdSettings preferenceManager;
    public StreamingDetailViewModel repository;

    /** A row. */
    public final class EqualityViewHolder {
        /**
         * outer and owner both point to the enclosing holder; rows reach settingsManager through
         * outer.
         */
        public final EqualityHolder outer = EqualityHolder.this;
        public final EqualityHolder owner = EqualityHolder.this;
    }
}
