/*
 * Reacts to system UI visibility changes. When visibility becomes 0, it posts a runnable built
 * from the activity onto the handler, either at once or after the configured delay in
 * milliseconds.
 */
package app.util2;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

public final class ImmersiveModeListener implements View.OnSystemUiVisibilityChangeListener {
    public final Activity activity;
    public final boolean immediate;
    public final Handler handler;
    public final int delay;

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        // 0 means no system UI visibility flags are set; any other value is ignored.
        if (visibility == 0) {
            androidx.compose.ui.platform.r_2 runnable = new androidx.compose.ui.platform.r_2(this.activity, 3);

            if (this.immediate)
                this.handler.post(runnable);

            else
                this.handler.postDelayed(runnable, (long) this.delay);
        }
    }

    public ImmersiveModeListener(Activity activity, boolean immediate, Handler handler, int delay) {
        this.activity = activity;
        this.immediate = immediate;
        this.handler = handler;
        this.delay = delay;
    }
}
