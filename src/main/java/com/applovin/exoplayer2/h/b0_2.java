package com.applovin.exoplayer2.h;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.ui.dialogs.DialogDismissListener3;

// The app's own shared dialog code that the shrinker placed in this package (not AppLovin code).
public final class b0_2 {
    public static View b(int color, Window window, Dialog dialog, int id) {
        // The window background is set before the view with the given id is looked up in the
        // dialog.
        window.setBackgroundDrawable(new ColorDrawable(color));
        return dialog.findViewById(id);
    }

    // Wires the close view, shows the dialog and applies the params to its window.
    public static void h(Dialog dialog, int kind, View close, WindowManager.LayoutParams params) {
        close.setOnClickListener(new DialogDismissListener3(dialog, kind));
        dialog.show();
        // Applied after show(), when getWindow() must be non-null.
        dialog.getWindow().setAttributes(params);
    }
}
