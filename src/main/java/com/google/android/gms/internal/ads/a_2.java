package com.google.android.gms.internal.ads;

import android.app.Dialog;
import android.content.Context;

// The app's own shared dialog code that the shrinker placed in this package (not Google code).
public final class a_2 {
    public static Dialog c(Context context, int feature, int layout, boolean cancelable) {
        Dialog dialog = new Dialog(context);
        // requestWindowFeature must come before setContentView, or the platform throws.
        dialog.requestWindowFeature(feature);
        dialog.setContentView(layout);
        dialog.setCancelable(cancelable);
        return dialog;
    }
}
