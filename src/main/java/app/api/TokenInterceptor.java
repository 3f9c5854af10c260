/*
 * Adds Authorization, token and User-Agent headers to each outgoing request, but only when the
 * AdsManager session holds an access token; otherwise the request passes on as a plain copy.
 */
package app.api;

import java.io.IOException;

import app.common.AppUtils;
import app.ads.AdsManager;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class TokenInterceptor implements Interceptor {

    public final AdsManager session;

    public TokenInterceptor(AdsManager session) {
        this.session = session;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request original = realChain.request();
        Request.Builder builder = new Request.Builder(original);

        // A null access token skips all three headers, while an empty one still passes, giving
        // "Bearer " with nothing after it.
        if (session.getToken().getAccessToken() != null) {
            builder.addHeader("Authorization", "Bearer " + session.getToken().getAccessToken());
            builder.addHeader("token", app.util2.AppConstants.revealedValue);
            builder.addHeader("User-Agent", AppUtils.getUserAgent());
        }

        return realChain.proceed(builder.build());
    }
}
