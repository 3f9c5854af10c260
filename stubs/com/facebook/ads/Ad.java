// Stand-in for the Meta Audience Network ad (not served here).
package com.facebook.ads;

public interface Ad {
    void loadAd();
}
