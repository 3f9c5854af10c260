package app.api;

import app.ads.AdsManager;
import app.common.AppUtils;
import app.util2.AppConstants;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The signed-in user's backend client: one shared builder that ApiClientProvider extends once with
 * the token interceptor, and the Retrofit built over it.
 */
public final class ApiClientHolder {
    /**
     * Shared by every user of this holder. Interceptors added to it affect all clients built from
     * it.
     */
    public static final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
    public static final TokenInterceptor hostEntry = new TokenInterceptor(new AdsManager());
    public static final Retrofit.Builder restBuilder = AppUtils.restBuilder(AppConstants.serverBaseUrl);
    /**
     * Built once when the class loads. It is not final, so callers may replace it.
     */
    public static Retrofit restClient = restBuilder.build();

    private ApiClientHolder() {
    }
}
