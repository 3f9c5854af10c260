package app.ads.vast;

/** Hooks of a VAST ad: the document to play and the tracking calls. */
public interface VastCallback {
    void notifyVideoEnd();

    void init();

    /**
     * Reports a failed ad with a numeric code and a readable message.
     */
    void notifyAdError(int errorCode, String message);

    String getVastXml();
}
