package com.applovin.impl.sdk.c;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import app.ui.dialogs.DialogDismissListener2;

// The app's own shared dialog code that the shrinker placed in this package (not AppLovin code).
public final class f_2 {
    // Wires the close view, shows the dialog and applies the params to its window.
    public static void h(Dialog dialog, int kind, View close, WindowManager.LayoutParams params) {
        close.setOnClickListener(new DialogDismissListener2(dialog, kind));
        dialog.show();
        // Attributes go on the window only after show(), when getWindow() must be non-null.
        dialog.getWindow().setAttributes(params);
    }
}
