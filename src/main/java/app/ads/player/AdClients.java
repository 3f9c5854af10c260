package app.ads.player;

import app.common.AppUtils;
import app.util2.AppConstants;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Shared client and Retrofit instance for the purchase-code API; callers derive their own builders from them.
 */
public final class AdClients {
    public static final OkHttpClient client = new OkHttpClient();
    /**
     * Same base URL as MainClients but its own client, so connections and settings are not shared.
     */
    public static final Retrofit restClient = AppUtils.restBuilder(AppConstants.serverBaseUrl).client(client).build();

    private AdClients() {
    }
}
