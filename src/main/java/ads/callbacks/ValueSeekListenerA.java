package ads.callbacks;

import android.widget.TextView;

import app.util2.ViewUtils;

import com.xw.repo.BubbleSeekBar;

/**
 * Writes the combined value of four sliders into a label whenever the seek bar calls a(). b() and
 * c() do nothing.
 */
public final class ValueSeekListenerA implements BubbleSeekBar.k_2 {
    public final TextView valueLabel;
    public final BubbleSeekBar sliderOne;
    public final BubbleSeekBar sliderTwo;
    public final BubbleSeekBar sliderThree;
    public final BubbleSeekBar sliderFour;

    public ValueSeekListenerA(  // Constructor that takes TextView and BubbleSeekBar references
                                TextView valueLabel, BubbleSeekBar sliderOne, BubbleSeekBar sliderTwo, BubbleSeekBar sliderThree, BubbleSeekBar sliderFour
    ) {
        this.valueLabel = valueLabel; this.sliderOne = sliderOne; this.sliderTwo = sliderTwo; this.sliderThree = sliderThree; this.sliderFour = sliderFour;
    }

    /**
     * All four sliders are read on every call. The result is cut toward zero for display, so 12.9
     * shows as "12" and -0.5 as "0".
     */
    @Override public void a() {
        // Combine the progress of the four sliders
        float sumOfAllProgress = ViewUtils.combineProgress(
                sliderOne.getProgressFloat(),
                sliderTwo.getProgressFloat(),
                sliderThree.getProgressFloat(),
                sliderFour.getProgressFloat(), true);
        // Convert the result to an integer and then to a string for display
        String progressText = Integer.toString((int) sumOfAllProgress);
        // Update the TextView with the new value
        valueLabel.setText(progressText);
    }

    @Override public void b() {}
    @Override public void c() {}
}
