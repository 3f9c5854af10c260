// Stand-in for Firebase's FirebaseApp (no Firebase project here): d() = getInstance(), b(type) = get(type), which hands out the remote-config component.
package com.google.firebase;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

public class FirebaseApp {
    private static final FirebaseApp INSTANCE = new FirebaseApp();

    private final RemoteConfigComponent remoteConfigComponent = new RemoteConfigComponent();

    public static FirebaseApp d() {
        return INSTANCE;
    }

    public <T> T b(Class<T> type) {
        if (type != RemoteConfigComponent.class) {
            throw new IllegalArgumentException("No component of type " + type.getName() + " in this stand-in.");
        }
        return type.cast(remoteConfigComponent);
    }
}
