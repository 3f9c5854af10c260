package app.api;

import java.io.IOException;

import app.ads.core.SecondaryClients;
import app.common.AppUtils;
import okhttp3.OkHttpClient;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

/**
 * Adds request headers depending on the mode: mode 0 adds the JSON accept
 * header, the package name, the bearer key and the user agent; any other mode
 * only adds the JSON accept header.
 */
public final class ModeHeaderInterceptor implements Interceptor {

    public final int mode;

    /**
     * The mode is fixed at construction, so one instance always takes the same branch.
     */
    public ModeHeaderInterceptor(int mode) {
        this.mode = mode;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        switch (mode) {
            case 0: {
                RealInterceptorChain realChain = (RealInterceptorChain) chain;
                Request explorerRequest = realChain.request();
                Request.Builder builder = new Request.Builder(explorerRequest);
                builder.addHeader("Accept", "application/json");
                builder.addHeader("packagename", "com.example.player");
                // The bearer value here is the fixed secondaryKey, not a per-user session token.
                builder.addHeader("Authorization", "Bearer " + app.util2.AppConstants.revealedValue);
                builder.addHeader("User-Agent", AppUtils.getUserAgent());
                return realChain.proceed(builder.build());
            }
            // Every mode other than 0, negatives included, lands here and gets only the Accept
            // header.
            default: {
                // The value is unused; the read only triggers the holder's static initialisation.
                OkHttpClient client = SecondaryClients.client;
                RealInterceptorChain realChain = (RealInterceptorChain) chain;
                Request externalRequest = realChain.request();
                Request.Builder builder = new Request.Builder(externalRequest);
                builder.addHeader("Accept", "application/json");
                return realChain.proceed(builder.build());
            }
        }
    }
}
