// Stand-in for the Google Mobile Ads request (not served here): carries nothing.
package com.google.android.gms.ads;

public class AdRequest {
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
