package app.util2;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public final class ViewAnimations {
    /**
     * Animates a row in by type: 1 slides up from the bottom, 2 fades, 3 slides from the left, 4
     * slides from the right. Any other value does nothing. A pos of -1 marks the first row and
     * gets its own timing. Otherwise the delay grows with pos + 1.
     */
    public static void animateView(View view, int pos, int anim) {
        switch (anim) {
            case 2: { // Fade In
                boolean isFirst = (pos == -1); // checking if it's first row
                pos++;
                view.setAlpha(0);

                AnimatorSet animSet = new AnimatorSet();
                ObjectAnimator anim1 = ObjectAnimator.ofFloat(view, "alpha", 0, .5f, 1.0f);

                ObjectAnimator.ofFloat(view, "alpha", 0).start();
                // For example, pos 2 becomes 3, giving a delay of 500 * 3 / 3 = 500 ms. The first
                // row waits 250 ms.
                anim1.setStartDelay((isFirst ? 250 : (500L * pos) / 3));
                anim1.setDuration(500);

                animSet.play(anim1);

                animSet.start();
                break;
            }
            case 3: { // Slide in from left
                boolean isFirst = (pos == -1); // checking if it's first row
                pos++;
                view.setTranslationX(-400f);
                view.setAlpha(0);

                // Now we'll add two animations, first will move our view from -400 to 0 and the
                // other will fade it in.
                AnimatorSet animSet = new AnimatorSet();
                ObjectAnimator anim1 = ObjectAnimator.ofFloat(view, "translationX", -400f, 0);
                // anim2 gets no delay, so the fade starts at once while the slide may still be
                // waiting.
                ObjectAnimator anim2 = ObjectAnimator.ofFloat(view, "alpha", 1);
                ObjectAnimator hideAnim = ObjectAnimator.ofFloat(view, "alpha", 0);
                hideAnim.start();
                // For example, pos 4 becomes 5 and waits 750 ms, then slides for 150 ms. The first
                // row waits 150 ms and slides for 300 ms.
                anim1.setStartDelay(isFirst ? 150 : (pos) * 150L);
                anim1.setDuration(isFirst ? 300L : 150L);

                animSet.playTogether(anim1, anim2);

                animSet.start();
                break;
            }
            case 4: { // Slide in from Right
                boolean isFirst = (pos == -1); // checking if it's first row
                pos++;
                // The start offset depends on the view's current x, so a view further right starts
                // further off screen.
                view.setTranslationX(view.getX() + 400.0f);
                view.setAlpha(0);

                // Now we'll add two animations, first will move our view from its x + 400 to 0 and the
                // other will fade it in.
                AnimatorSet animSet = new AnimatorSet();
                ObjectAnimator anim1 = ObjectAnimator.ofFloat(view, "translationX", view.getX() + 400.0f, 0);
                ObjectAnimator anim2 = ObjectAnimator.ofFloat(view, "alpha", 1);
                ObjectAnimator hideAnim = ObjectAnimator.ofFloat(view, "alpha", 0);
                hideAnim.start();
                anim1.setStartDelay(isFirst ? 150 : (pos) * 150L);
                anim1.setDuration(isFirst ? 300L : 150L);

                animSet.playTogether(anim1, anim2);

                animSet.start();
                break;
            }
            case 1: { // Slide in from bottom
                boolean isFirst = (pos == -1); // checking if it's first row
                pos++;
                // The first row starts 800 px below and the others 500 px below. Both end at
                // translationY 0.
                view.setTranslationY(isFirst ? 800f : 500f);
                view.setAlpha(0);

                // Now we'll add two animations, first will move our view from 800 (or 500) to 0 and the
                // other will fade it in.
                AnimatorSet animSet = new AnimatorSet();
                ObjectAnimator anim1 = ObjectAnimator.ofFloat(view, "translationY", isFirst ? 800f : 500f, 0);
                ObjectAnimator anim2 = ObjectAnimator.ofFloat(view, "alpha", 1);
                // The first row starts at once and runs 450 ms. Otherwise pos 1 becomes 2, waits
                // 300 ms and slides for 150 ms.
                anim1.setStartDelay(isFirst ? 0 : (pos) * 150L);
                anim1.setDuration(isFirst ? 450L : 150L);

                animSet.playTogether(anim1, anim2);

                animSet.start();
                break;
            }
        }
    }
}
