// Stand-in for the Google Mobile Ads native media (not served here).
package com.google.android.gms.ads;

public interface MediaContent {
}
