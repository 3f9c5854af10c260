/*
 * Wraps the view to be faded in a nested Binding object, so callers reach it as
 * holder.binding.fadeView.
 */
package fade;

import android.view.View;

// A view that DispatchRunnable (kind 8) fades out.
public final class FadeHolder {
    public final Binding binding;

    public FadeHolder(View fadeView) {
        this.binding = new Binding(fadeView);
    }

    public static final class Binding {
        public final View fadeView;

        Binding(View fadeView) {
            this.fadeView = fadeView;
        }
    }
}
