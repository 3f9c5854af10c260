// Stand-in for the Google Mobile Ads init status (not served here).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
