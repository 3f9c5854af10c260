// Stands in for the Google Mobile Ads SDK's internal logger (zzbzr, not served): zzh logs a warning.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzbzr {
    public static void zzh(String message, Throwable cause) {
        Log.w("Ads", message, cause);
    }
}
