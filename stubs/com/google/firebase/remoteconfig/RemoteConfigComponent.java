// Stand-in for Firebase Remote Config's RemoteConfigComponent: c() = getDefault(), the one remote config.
package com.google.firebase.remoteconfig;

public class RemoteConfigComponent {
    private FirebaseRemoteConfig defaultConfig;

    public synchronized FirebaseRemoteConfig c() {
        if (defaultConfig == null) {
            defaultConfig = new FirebaseRemoteConfig();
        }
        return defaultConfig;
    }
}
