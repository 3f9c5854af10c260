// Stand-in for Firebase Remote Config's ConfigCacheClient: a = executor, b = storage, c = the cached container task.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.ExecutorService;

public class ConfigCacheClient {
    public final ExecutorService a;
    public final ConfigStorageClient b;
    public Task<ConfigContainer> c;

    public ConfigCacheClient(ExecutorService executor, ConfigStorageClient storageClient) {
        a = executor;
        b = storageClient;
    }
}
