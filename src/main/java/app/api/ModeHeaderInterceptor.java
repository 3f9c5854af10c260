package app.api;

import java.io.IOException;

import app.client.ClientHolder;
import app.common.AppUtils;
import lo.b0_2;
import lo.d0_2;
import lo.j0_2;
import lo.y_2;

/**
 * Adds request headers depending on the mode: mode 0 adds the JSON accept
 * header, the package name, the bearer key and the user agent; any other mode
 * only adds the JSON accept header.
 */
public final class ModeHeaderInterceptor implements y_2 {

    public final int mode;

    /**
     * The mode is fixed at construction, so one instance always takes the same branch.
     */
    public ModeHeaderInterceptor(int mode) {
        this.mode = mode;
    }

    @Override
    public j0_2 intercept(y_2.a_2 chain) throws IOException {
        switch (mode) {
            case 0: {
                qo.g_2 realChain = (qo.g_2) chain;
                d0_2 explorerRequest = realChain.e;
                d0_2.a_2 builder = new d0_2.a_2(explorerRequest);
                builder.a("Accept", "application/json");
                builder.a("packagename", "com.example.player");
                // The bearer value here is the fixed secondaryKey, not a per-user session token.
                builder.a("Authorization", "Bearer " + app.util2.AppConstants.secondaryKey);
                builder.a("User-Agent", AppUtils.getUserAgent());
                return realChain.b(builder.b());
            }
            // Every mode other than 0, negatives included, lands here and gets only the Accept
            // header.
            default: {
                // The value is unused; the read only triggers the holder's static initialisation.
                b0_2 client = ClientHolder.client;
                qo.g_2 realChain = (qo.g_2) chain;
                d0_2 externalRequest = realChain.e;
                d0_2.a_2 builder = new d0_2.a_2(externalRequest);
                builder.a("Accept", "application/json");
                return realChain.b(builder.b());
            }
        }
    }
}
