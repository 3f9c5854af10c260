// Stand-in for Firebase Remote Config (no back end here): b = A/B testing (none), c = executor, d/e = fetched/activated caches, which stay empty.
package com.google.firebase.remoteconfig;

import com.google.firebase.abt.FirebaseABTesting;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseRemoteConfig {
    public final FirebaseABTesting b = null;
    public final ExecutorService c = Executors.newSingleThreadExecutor();
    public final ConfigCacheClient d = new ConfigCacheClient(c, new ConfigStorageClient());
    public final ConfigCacheClient e = new ConfigCacheClient(c, new ConfigStorageClient());

    FirebaseRemoteConfig() {
    }

    // No fetch runs here, so the fetch settings are not kept.
    public com.google.android.gms.tasks.Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return com.google.android.gms.tasks.Tasks.forResult(null);
    }

    // toExperimentInfoMaps: each experiment object as a map of its string values.
    public static List<Map<String, String>> b(JSONArray experiments) throws JSONException {
        List<Map<String, String>> maps = new ArrayList<>();
        for (int i = 0; i < experiments.length(); i++) {
            JSONObject experiment = experiments.getJSONObject(i);
            Map<String, String> map = new HashMap<>();
            for (Iterator<String> keys = experiment.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, experiment.getString(key));
            }
            maps.add(map);
        }
        return maps;
    }
}
