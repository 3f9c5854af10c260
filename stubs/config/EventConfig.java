// Stand-in for an ad SDK's telemetry settings (not served here): no endpoint, so nothing is sent.
package config;

public final class EventConfig {
    public static final String endpointUrl = "";
}
