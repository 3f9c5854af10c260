/*
 * Copies each outgoing request and adds an Authorization header, built from an embedded Base64
 * string, plus a JSON Accept header, then passes it on; the cast requires OkHttp's
 * RealInterceptorChain.
 */
package app.api;

import java.io.IOException;
import java.util.Arrays;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class AuthHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request original = realChain.request();
        Request.Builder builder = new Request.Builder(original);
        builder.addHeader("Authorization", Arrays.toString(android.util.Base64.decode("QmVhcmVyIEd4b05kUGhPcnNrV1laZlN3MmQ5aGdlWFRvU2xVQmFs", android.util.Base64.DEFAULT)));
        builder.addHeader("Accept", "application/json");
        return realChain.proceed(builder.build());
    }
}
