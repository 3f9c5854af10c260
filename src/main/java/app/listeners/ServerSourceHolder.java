package app.listeners;

import android.content.Context;

/** The servers dialog of a media row: the row's context. */
public final class ServerSourceHolder {
    /**
     * Only the row's context is kept.
     */
    public final Context context;

    public ServerSourceHolder(Context context) {
        this.context = context;
    }
}
