// Stand-in for Firebase Remote Config's ConfigStorageClient with no storage: write (store a container) and a() (clear) keep nothing.
package com.google.firebase.remoteconfig.internal;

public class ConfigStorageClient {
    public Void write(ConfigContainer container) {
        return null;
    }

    public void a() {
    }
}
