/*
 * Copies a map of extra request parameters into a read-only map. It fails on any null key or
 * value, and on any key found in the given reserved set, so a parameter that has its own builder
 * method cannot be passed this way.
 */
package app.auth;

import androidx.lifecycle.k_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import net.openid.appauth.Preconditions;

public final class AdditionalParams {
    public static Map<String, String> filterAdditionalParameters(
            HashMap<String, String> additionalParameters,
            Set<String> reservedParamNames) {

        // A LinkedHashMap keeps the input map's iteration order in the returned map.
        Map<String, String> result = new LinkedHashMap<>();
        for (Map.Entry<String, String> entry : additionalParameters.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();

            Preconditions.checkNotNull(key, "additional parameter keys cannot be null");
            Preconditions.checkNotNull(value, "additional parameter values cannot be null");
            // One reserved key aborts the whole call, so no partial map is ever returned.
            if (reservedParamNames.contains(key)) {
                throw new IllegalArgumentException(String.format(
                        "Parameter %s is directly supported via the authorization request builder, use the builder method instead",
                        key));
            }

            result.put(key, value);
        }

        return Collections.unmodifiableMap(result);
    }
}
