// Stand-in for Firebase Remote Config's ConfigStorageClient, kept in memory: write stores a container, a() = clear.
package com.google.firebase.remoteconfig.internal;

public class ConfigStorageClient {
    private ConfigContainer container;

    public synchronized Void write(ConfigContainer container) {
        this.container = container;
        return null;
    }

    public synchronized void a() {
        container = null;
    }
}
