// Stand-in for Firebase Remote Config's internal put step (named b_2 in the app's build): writes the container to storage.
package com.google.firebase.remoteconfig.internal;

import java.util.concurrent.Callable;

public final class b_2 implements Callable<Void> {
    public final ConfigCacheClient client;
    public final ConfigContainer container;

    public b_2(ConfigCacheClient client, ConfigContainer container) {
        this.client = client;
        this.container = container;
    }

    @Override
    public Void call() {
        return client.b.write(container);
    }
}
