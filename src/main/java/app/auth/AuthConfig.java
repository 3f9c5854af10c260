package app.auth;

import app.authservice.DefaultServiceConfig;
import app.authservice.ServiceConfig;

public final class AuthConfig {

    /**
     * Shared default, built on the single DefaultServiceConfig instance.
     */
    public static final AuthConfig DEFAULT =
            new AuthConfig(DefaultServiceConfig.INSTANCE);

    public final ServiceConfig serviceConfig;

    public AuthConfig(DefaultServiceConfig serviceConfig) {
        this.serviceConfig = serviceConfig;
    }
}
