/*
 * Animator listener whose end handler only forwards to the AnimatorListenerAdapter default, adding
 * no behaviour.
 */
package app.util2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class DelegatingAnimatorEndAdapter extends AnimatorListenerAdapter {
    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
    }
}
