/*
 * Wraps remote-config work as a Callable so that an executor can run it. With kind 1 it applies
 * the stored settings to the stored config. Any other kind does nothing, and call() always returns
 * null.
 */
package app.config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.concurrent.Callable;

/**
 * Background work on the remote config; kind 1 applies the fetch settings.
 */
public final class FetchTask implements Callable<Void> {
    public final int kind;
    public final FirebaseRemoteConfig config;
    public final FirebaseRemoteConfigSettings settings;

    public FetchTask(int kind, FirebaseRemoteConfig config, FirebaseRemoteConfigSettings settings) {
        this.kind = kind;
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        if (kind == 1) {
            // setConfigSettingsAsync only starts the update and returns a Task that is not kept,
            // so call() finishes before the settings apply.
            config.setConfigSettingsAsync(settings);
        }
        return null;
    }
}
