package android.support.v4.media;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

// The app's own shared dialog code that the shrinker placed in this package.
public final class a_2 {
    /**
     * The dialog must have a window. The params are applied before the view is looked up.
     */
    public static View d(Dialog dialog, WindowManager.LayoutParams params, int id) {
        dialog.getWindow().setAttributes(params);
        return dialog.findViewById(id);
    }
}
