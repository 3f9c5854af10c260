package android.support.v4.media.session;

import android.app.Dialog;
import android.view.Window;

import streams.StreamGroup;

// The app's own shared code that the shrinker placed in this package (not media code).
public final class e_2 {
    // Opaque arithmetic of the obfuscated callers: a + b, shifted by c - d.
    public static int e(int a, int b, int c, int d) {
        // Example: e(1, 2, 5, 3) = 1 + 2 + 5 - 3 = 5.
        return a + b + c - d;
    }

    public static Window f(Dialog dialog, int layout, boolean cancelable) {
        // 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView, or the
        // platform throws.
        dialog.requestWindowFeature(1);
        dialog.setContentView(layout);
        dialog.setCancelable(cancelable);
        return dialog.getWindow();
    }

    // The episode's number in its season (slot 8 of the player's StreamItem).
    public static Integer h(StreamGroup episode) {
        String number = episode.getEpisodeNumber();
        // "12" gives 12, while "12a", "" and null give null. A digit string beyond int range
        // throws NumberFormatException.
        return number != null && number.matches("\\d+") ? Integer.valueOf(number) : null;
    }
}
