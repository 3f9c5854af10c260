package com.amazon.device.ads;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

// The app's own shared code that the shrinker placed in this package (not Amazon code).
public final class s_2 {
    // Gives the window a plain background of the given color and returns fresh params for it.
    public static WindowManager.LayoutParams e(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
        // The returned params are fresh defaults and are not read from the window.
        return new WindowManager.LayoutParams();
    }

    public static String i(String text, int value) {
        // Plain concatenation: "page" and 2 give "page2".
        return text + value;
    }
}
