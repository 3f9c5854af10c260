// Stand-in for the BidMachine analytics settings (not served here).
package io.bidmachine.analytics;

public final class AnalyticsConfig {
    private final String requestUrl;
    private final long intervalMs;
    private final int eventBatchMaxSize;

    public AnalyticsConfig(String requestUrl, long intervalMs, int eventBatchMaxSize) {
        this.requestUrl = requestUrl;
        this.intervalMs = intervalMs;
        this.eventBatchMaxSize = eventBatchMaxSize;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public long getIntervalMs() {
        return intervalMs;
    }

    public int getEventBatchMaxSize() {
        return eventBatchMaxSize;
    }
}
