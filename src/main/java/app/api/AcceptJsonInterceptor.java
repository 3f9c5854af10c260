package app.api;

import java.io.IOException;

import lo.d0_2;
import lo.j0_2;
import lo.y_2;

/**
 * Interceptor that adds an {@code Accept: application/json} header to every
 * outgoing request.
 */
public final class AcceptJsonInterceptor implements y_2 {

    @Override
    public j0_2 intercept(y_2.a_2 chain) throws IOException {
        // The cast assumes the chain is always a qo.g_2; any other chain type throws
        // ClassCastException.
        qo.g_2 realChain = (qo.g_2) chain;
        d0_2 original = realChain.e;
        d0_2.a_2 builder = new d0_2.a_2(original);
        builder.a("Accept", "application/json");
        return realChain.b(builder.b());
    }
}
