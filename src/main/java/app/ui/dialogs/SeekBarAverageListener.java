/*
 * Listener over four BubbleSeekBars: when its callback a runs, it writes the whole-number average
 * of their progress values into a label, and b and c do nothing.
 */
package app.ui.dialogs;

import android.widget.TextView;

import app.util2.ViewUtils;

import com.xw.repo.BubbleSeekBar;

public final class SeekBarAverageListener implements BubbleSeekBar.k_2 {
    public final TextView labelView;
    public final BubbleSeekBar barOne;
    public final BubbleSeekBar barTwo;
    public final BubbleSeekBar barThree;
    public final BubbleSeekBar barFour;

    public SeekBarAverageListener(TextView labelView, BubbleSeekBar barOne, BubbleSeekBar barTwo, BubbleSeekBar barThree, BubbleSeekBar barFour) {
        this.labelView = labelView;
        this.barOne = barOne;
        this.barTwo = barTwo;
        this.barThree = barThree;
        this.barFour = barFour;
    }

    @Override
    public final void a() {
        // The float from ViewUtils.average, called with true as its last argument, is cast to int,
        // which drops the fraction toward zero, so a result of 7.75 is shown as "7".
        String average = Integer.toString((int) ViewUtils.average(barOne.getProgressFloat(), barTwo.getProgressFloat(), barThree.getProgressFloat(), barFour.getProgressFloat(), true));
        labelView.setText(average);
    }

    @Override
    public final void b() {
    }

    @Override
    public final void c() {
    }
}
