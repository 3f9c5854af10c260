package app.net;

import app.common.AppUtils;
import app.util2.AppConstants;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Shared client and Retrofit instance for the media database API; callers derive their own builders from them.
 */
public final class AltClients {
    public static final OkHttpClient client = new OkHttpClient();
    /**
     * Built once when the class loads, on the shared client, so every call through it reuses that
     * client's connection pool.
     */
    public static final Retrofit restClient = AppUtils.restBuilder(AppConstants.decodedValue).client(client).build();

    private AltClients() {
    }
}
