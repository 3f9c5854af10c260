package androidx.compose.ui.platform;

import android.app.Activity;

import app.analytics.EventTracker;

// The app's own merged Runnable that the shrinker placed in this package (not Compose code).
// kind picks the target type and the work.
public final class r_2 implements Runnable {
    public final Object target;
    public final int kind;

    public r_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Only kind 3 casts target to an Activity. Every other kind casts it to EventTracker, so a
        // mismatched pair throws ClassCastException.
        switch (kind) {
            case 3:
                // Hides the system bars again: 5894 is LAYOUT_STABLE | LAYOUT_HIDE_NAVIGATION |
                // LAYOUT_FULLSCREEN | HIDE_NAVIGATION | FULLSCREEN | IMMERSIVE_STICKY.
                ((Activity) target).getWindow().getDecorView().setSystemUiVisibility(5894);
                return;
            default:
                // The periodic flush sends whatever events are stored.
                ((EventTracker) target).flushIfReady(0);
        }
    }
}
