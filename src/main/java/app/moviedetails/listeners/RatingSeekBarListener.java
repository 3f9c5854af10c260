/*
 * Updates a rating label from four seek bars: whenever a() runs, it reads all four current values,
 * combines them through ViewUtils.calculateRating and shows the result as a whole number. c() and
 * b() do nothing.
 */
package app.moviedetails.listeners;

import android.widget.TextView;

import app.util2.ViewUtils;

import com.xw.repo.BubbleSeekBar;

public final class RatingSeekBarListener implements BubbleSeekBar.k_2 {

    private final TextView valueView;
    private final BubbleSeekBar seekBarFirst;
    private final BubbleSeekBar seekBarSecond;
    private final BubbleSeekBar seekBarThird;
    private final BubbleSeekBar seekBarFourth;

    public RatingSeekBarListener(TextView valueView, BubbleSeekBar seekBarFirst,
                                 BubbleSeekBar seekBarSecond, BubbleSeekBar seekBarThird,
                                 BubbleSeekBar seekBarFourth) {
        this.valueView = valueView;
        this.seekBarFirst = seekBarFirst;
        this.seekBarSecond = seekBarSecond;
        this.seekBarThird = seekBarThird;
        this.seekBarFourth = seekBarFourth;
    }

    @Override
    public void c() {
    }

    @Override
    public void b() {
    }

    @Override
    public void a() {
        // All four bars are read on each call, so the label reflects every bar's current value
        // together.
        float firstValue = seekBarFirst.getProgressFloat();
        float secondValue = seekBarSecond.getProgressFloat();
        float thirdValue = seekBarThird.getProgressFloat();
        float fourthValue = seekBarFourth.getProgressFloat();
        float average = ViewUtils.calculateRating(firstValue, secondValue, thirdValue, fourthValue, true);
        // The int cast truncates toward zero, so 7.9 shows as "7" and 0.4 as "0".
        String rating = Integer.toString((int) average);
        valueView.setText(rating);
    }
}
