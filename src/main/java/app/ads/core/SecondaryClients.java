package app.ads.core;

import app.common.AppUtils;
import app.util2.AppConstants;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Shared client and Retrofit instance for the subtitles API; callers derive their own builders from them.
 */
public final class SecondaryClients {
    public static final OkHttpClient client = new OkHttpClient();
    /**
     * Built at class load from AppConstants.decodedExtraValue, so that value must be available
     * before first access.
     */
    public static final Retrofit restClient = AppUtils.restBuilder(AppConstants.decodedExtraValue).client(client).build();

    private SecondaryClients() {
    }
}
