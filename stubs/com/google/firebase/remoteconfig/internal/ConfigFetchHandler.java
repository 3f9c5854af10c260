// Stand-in for Firebase Remote Config's ConfigFetchHandler (no back end here): a(...) = fetch, which always fails, so the defaults stay.
package com.google.firebase.remoteconfig.internal;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import java.util.Date;
import java.util.concurrent.Executor;

public class ConfigFetchHandler {
    // Back-off after repeated throttling, in minutes.
    public static final int[] k = {2, 4, 8, 16, 32, 64, 128, 256};

    public final Executor c;
    public final ConfigCacheClient f;

    public ConfigFetchHandler(Executor executor, ConfigCacheClient fetchedConfigsCache) {
        c = executor;
        f = fetchedConfigsCache;
    }

    public FetchResponse a(String installationId, String installationToken, Date fetchTime) throws FirebaseRemoteConfigException {
        throw new FirebaseRemoteConfigClientException("The remote config back end cannot be reached here.", null);
    }

    public static class FetchResponse {
        public int a;
        public ConfigContainer b;
    }
}
