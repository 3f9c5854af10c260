package subscriptions;

import android.content.Context;

import com.weltefen.am.ui.settings.SettingsActivity;

/**
 * The settings screen as the subscription dialogs reach it.
 */
public final class SubscriptionHost {
    public final SettingsActivity activity;
    public final Context context;

    public SubscriptionHost(SettingsActivity activity) {
        this.activity = activity;
        // The activity is itself the Context, so both fields name one object.
        this.context = activity;
    }
}
