// Stand-in for Firebase Remote Config's internal put follow-up (named c_2 in the app's build): once stored, the container becomes the cached one.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class c_2 implements SuccessContinuation<Void, ConfigContainer> {
    public final ConfigCacheClient client;
    public final ConfigContainer container;

    public c_2(ConfigCacheClient client, ConfigContainer container) {
        this.client = client;
        this.container = container;
    }

    @Override
    public Task<ConfigContainer> then(Void unused) {
        client.c = Tasks.forResult(container);
        return client.c;
    }
}
