package app.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

/**
 * Interceptor that adds an {@code Accept: application/json} header to every
 * outgoing request.
 */
public final class AcceptJsonInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // The cast assumes the chain is always a RealInterceptorChain; any other chain type throws
        // ClassCastException.
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request original = realChain.request();
        Request.Builder builder = new Request.Builder(original);
        builder.addHeader("Accept", "application/json");
        return realChain.proceed(builder.build());
    }
}
