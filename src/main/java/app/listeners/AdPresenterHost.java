package app.listeners;

import android.content.Context;

import settings.AdSettings;

/** A list of series whose rows' link dialogs play the first episode with the picked link. */
public class AdPresenterHost {
    public Context context;
    public AdSettings adSettings;

    /** A row. */
    public final class AdPresenterCallback {
        /**
         * The enclosing list; the row reaches its context and adSettings through this field.
         */
        public final AdPresenterHost outer = AdPresenterHost.this;

        public final class AdPresenterHandler {
            public final AdPresenterCallback parent = AdPresenterCallback.this;
        }
    }
}
