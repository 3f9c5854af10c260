/*
 * An animation listener that ignores start and repeat; when the fade-out ends it sets the holder's
 * bound fade view to GONE, so the view stops taking layout space.
 */
package fade;

import android.view.View;
import android.view.animation.Animation;

// Hides the faded view once its fade-out ends.
public final class FadeListener implements Animation.AnimationListener {
    private final FadeHolder holder;

    public FadeListener(FadeHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        holder.binding.fadeView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
