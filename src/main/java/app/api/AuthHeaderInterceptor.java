package app.api;

import java.io.IOException;
import java.util.Arrays;

import lo.d0_2;
import lo.j0_2;
import lo.y_2;

/**
 * Adds a fixed, embedded Authorization value and the JSON Accept header to every request, whatever
 * the session state.
 */
public final class AuthHeaderInterceptor implements y_2 {

    @Override
    public j0_2 intercept(y_2.a_2 chain) throws IOException {
        qo.g_2 realChain = (qo.g_2) chain;
        d0_2 original = realChain.e;
        d0_2.a_2 builder = new d0_2.a_2(original);
        builder.a("Authorization", Arrays.toString(android.util.Base64.decode("QmVhcmVyIEd4b05kUGhPcnNrV1laZlN3MmQ5aGdlWFRvU2xVQmFs", android.util.Base64.DEFAULT)));
        builder.a("Accept", "application/json");
        return realChain.b(builder.b());
    }
}
