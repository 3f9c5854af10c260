// Stand-in for the IMA ad (not served here).
package com.google.ads.interactivemedia.v3.api;

public interface Ad {
    boolean isSkippable();
}
