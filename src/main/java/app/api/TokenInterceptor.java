package app.api;

import java.io.IOException;

import app.common.AppUtils;
import app.manager.AdsManager;
import lo.d0_2;
import lo.j0_2;
import lo.y_2;

public final class TokenInterceptor implements y_2 {

    public final AdsManager session;

    public TokenInterceptor(AdsManager session) {
        this.session = session;
    }

    @Override
    public j0_2 intercept(y_2.a_2 chain) throws IOException {
        qo.g_2 realChain = (qo.g_2) chain;
        d0_2 original = realChain.e;
        d0_2.a_2 builder = new d0_2.a_2(original);

        // All three headers are added only when an access token is present; otherwise the request
        // goes on unchanged. getToken() must not return null, or this check throws
        // NullPointerException.
        if (session.getToken().getAccessToken() != null) {
            builder.a("Authorization", "Bearer " + session.getToken().getAccessToken());
            builder.a("token", app.util2.AppConstants.secondaryKey);
            builder.a("User-Agent", AppUtils.getUserAgent());
        }

        return realChain.b(builder.b());
    }
}
