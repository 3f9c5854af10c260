package app.ads.core;

/**
 * Answers a preroll request: onAdReady fills the request's pods, onAdFailed ends it without ad.
 */
public interface AdCallback {
    /**
     * If this throws, AdRequestHandler calls onAdFailed with the same player.
     */
    void onAdReady(AdRequest request);

    void onAdFailed(AdEvent event);
}
