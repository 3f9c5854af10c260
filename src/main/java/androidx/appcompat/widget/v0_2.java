package androidx.appcompat.widget;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import java.util.List;

import app.ui.dialogs.DialogDismissListener3;

// The app's own shared code that the shrinker placed in this package (not appcompat code).
public final class v0_2 {
    // One step of a copy loop: adds the item and returns the next index.
    public static int b(Object current, List list, Object item, int index, int step) {
        list.add(item);
        // The step is added as given. Example: index 4 with step 1 returns 5.
        return index + step;
    }

    // Wires the close view, shows the dialog and applies the params to its window.
    public static void l(Dialog dialog, int kind, View close, WindowManager.LayoutParams params) {
        // kind reaches DialogDismissListener3 unchanged.
        close.setOnClickListener(new DialogDismissListener3(dialog, kind));
        dialog.show();
        // The attributes are set once the dialog is showing, so keep this call after show().
        dialog.getWindow().setAttributes(params);
    }
}
