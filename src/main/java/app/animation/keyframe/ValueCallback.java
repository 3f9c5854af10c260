/*
 * Supplies a value for an animation property each frame: by default it returns the fixed value
 * given at construction, and subclasses can override getValue to compute one from the frame data.
 */
package app.animation.keyframe;

import com.airbnb.lottie.value.LottieFrameInfo;

public class ValueCallback<T> {
    public final LottieFrameInfo<T> frameInfo = new LottieFrameInfo<>();
    public T value = null;

    public ValueCallback() {
    }

    public final T getValueInternal(float startFrame, float endFrame, T startValue, T endValue, float progress, float linearKeyframeProgress, float overallProgress) {
        // Refills the one shared frameInfo instead of allocating per call, so getValue must not
        // keep it; the linear progress is passed to set ahead of the interpolated one.
        return getValue(frameInfo.set(startFrame, endFrame, startValue, endValue, linearKeyframeProgress, progress, overallProgress));
    }

    public ValueCallback(Object value) {
        this.value = (T) value;
    }

    public T getValue(LottieFrameInfo<T> frameInfo) {
        return value;
    }
}
