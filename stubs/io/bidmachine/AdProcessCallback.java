// Stand-in for the BidMachine ad-process callback (not served here).
package io.bidmachine;

public interface AdProcessCallback {
    void processLoadSuccess();

    void processFillAd();

    void processShown();

    void processVisibilityTrackerImpression();

    void processClicked();

    void processFinished();

    void processExpired();

    void processDestroy();
}
