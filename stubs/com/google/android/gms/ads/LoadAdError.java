// Stand-in for the Google Mobile Ads load error (not served here).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
