/*
 * Holds one animation keyframe: a start and end value, the frame where it begins and optionally
 * where it ends, and the interpolators that shape the change between them. getStartProgress and
 * getEndProgress turn those frames into fractions of the composition's frame range. They cache
 * each result in a field that starts at Float.MIN_VALUE, so later calls return the stored
 * fraction. A keyframe with no interpolator at all counts as static. The single-value constructor
 * builds such a keyframe with no composition, whose progress then spans 0 to 1.
 */
package app.animation.keyframe;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;

public class Keyframe<T> {
    // Float.MIN_VALUE marks a progress value that has not been computed yet.
    public float cachedEndProgress;
    public float cachedStartProgress;
    public final LottieComposition composition;
    public float cachedEndValue = -3987645.8f;
    public float cachedStartValue = -3987645.8f;
    public int cachedStartFrame = 784923401;
    public int cachedEndFrame = 784923401;
    public final float startFrame;
    /**
     * Not final, and read only on the first getEndProgress call, so a value assigned after that
     * call leaves the cached end progress unchanged; null makes the end progress 1.0.
     */
    public Float endFrame;
    public final Interpolator interpolator;
    public final T startValue;
    public T endValue;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;
    public PointF cachedPathStart = null;
    public PointF cachedPathEnd = null;

    public Keyframe(LottieComposition composition, T startValue, T endValue, Interpolator interpolator, float startFrame, Float endFrame) {
        this.cachedStartProgress = Float.MIN_VALUE;
        this.cachedEndProgress = Float.MIN_VALUE;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public final float getEndProgress() {
        if (composition == null) {
            return 1.0f;
        }
        // Worked example: with composition frames 0 to 100, startFrame 25 and endFrame 50, the
        // result is 0.25 + 25 / 100 = 0.5, the start progress plus this keyframe's share of the
        // range.
        if (this.cachedEndProgress == Float.MIN_VALUE) {
            if (this.endFrame == null) {
                this.cachedEndProgress = 1.0f;
            } else {
                this.cachedEndProgress = getStartProgress() + ((this.endFrame - this.startFrame) / (this.composition.getEndFrame() - this.composition.getStartFrame()));
            }
        }
        return this.cachedEndProgress;
    }

    public final float getStartProgress() {
        LottieComposition composition = this.composition;
        if (composition == null) {
            return 0.0f;
        }
        if (this.cachedStartProgress == Float.MIN_VALUE) {
            // Offsets the start frame from the composition's first frame and divides by the range
            // length, e.g. frames 10 to 110 with startFrame 35 give 25 / 100 = 0.25.
            this.cachedStartProgress = (this.startFrame - composition.getStartFrame()) / (this.composition.getEndFrame() - this.composition.getStartFrame());
        }
        return this.cachedStartProgress;
    }

    /**
     * Used for values with separate x and y easing; endFrame starts null, so getEndProgress
     * reports 1.0 unless endFrame is assigned before the first call.
     */
    public Keyframe(LottieComposition composition, T startValue, T endValue, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame) {
        this.cachedStartProgress = Float.MIN_VALUE;
        this.cachedEndProgress = Float.MIN_VALUE;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    /**
     * True only when all three interpolators are null, which holds for the single-value
     * constructor; the other constructors store whatever interpolators they are given, null
     * included.
     */
    public final boolean isStatic() {
        return this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null;
    }

    @Override
    public final String toString() {
        return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
    }

    /**
     * The PointF arguments are cast to T without a runtime check because of erasure, so a mismatch
     * with T surfaces only where a value is later read as T.
     */
    public Keyframe(LottieComposition composition, PointF startValue, PointF endValue, Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.cachedStartProgress = Float.MIN_VALUE;
        this.cachedEndProgress = Float.MIN_VALUE;
        this.composition = composition;
        this.startValue = (T) startValue;
        this.endValue = (T) endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Start and end values are the same reference, and with no composition the progress getters
     * return 0 and 1 without using the frame fields.
     */
    public Keyframe(T value) {
        this.cachedStartProgress = Float.MIN_VALUE;
        this.cachedEndProgress = Float.MIN_VALUE;
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }
}
