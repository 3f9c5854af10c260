package androidx.fragment.app;

import android.app.Dialog;
import android.view.WindowManager;

// The app's own shared dialog code that the shrinker placed in this package.
public final class a_2 {
    public static void i(Dialog dialog, WindowManager.LayoutParams params) {
        // Copies the window's current attributes into params, so later changes start from them;
        // the window itself is unchanged.
        params.copyFrom(dialog.getWindow().getAttributes());
    }
}
