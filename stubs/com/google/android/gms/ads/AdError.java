// Stand-in for the Google Mobile Ads error (not served here).
package com.google.android.gms.ads;

public class AdError {
}
