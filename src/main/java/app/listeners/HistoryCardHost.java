package app.listeners;

import android.content.Context;

import settings.AdSettings;

/**
 * What the history and network cards open their details screens from: the application context
 * and the settings over the "Preferences" file.
 */
public final class HistoryCardHost {
    public final Context context;
    public final AdSettings settings;
    // The episode row whose servers a history card opened, when it did (ActionClickListener kind 2).
    public app.ads3.ConstantsHolder.AdErrorTag.PlayerOptionObserver owner;

    /**
     * context and settings are fixed at creation; owner is public, starts null and is set from
     * outside.
     */
    public HistoryCardHost(Context context, AdSettings settings) {
        this.context = context;
        this.settings = settings;
    }
}
