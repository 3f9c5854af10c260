/*
 * Holds the connection builder used for network calls. DEFAULT wraps the library's default
 * connection builder.
 */
package app.auth;

import net.openid.appauth.connectivity.ConnectionBuilder;
import net.openid.appauth.connectivity.DefaultConnectionBuilder;

public final class AuthConfig {

    public static final AuthConfig DEFAULT =
            new AuthConfig(DefaultConnectionBuilder.INSTANCE);

    public final ConnectionBuilder serviceConfig;

    public AuthConfig(DefaultConnectionBuilder serviceConfig) {
        this.serviceConfig = serviceConfig;
    }
}
