package app.animation.keyframe;

import animation.AnimationValue;

/**
 * Returns the stored value unless a subclass overrides getValue. One FrameInfo is reused for every
 * call.
 */
public class ValueCallback<T> {
    public final FrameInfo<T> frameInfo = new FrameInfo<>();
    public T value = null;

    public ValueCallback() {
    }

    /**
     * Overwrites the shared frameInfo in place before calling getValue. A subclass must copy what
     * it needs rather than keep the instance.
     */
    public final T getValueInternal(float startFrame, float endFrame, T startValue, T endValue, float progress, float linearKeyframeProgress, float overallProgress) {
        frameInfo.startFrame = startFrame;
        frameInfo.endFrame = endFrame;
        frameInfo.startValue = startValue;
        frameInfo.endValue = endValue;
        frameInfo.interpolatedKeyframeProgress = progress;
        frameInfo.linearKeyframeProgress = linearKeyframeProgress;
        frameInfo.overallProgress = overallProgress;
        return getValue(frameInfo);
    }

    public ValueCallback(AnimationValue value) {
        // An unchecked cast, so T must match the runtime type of the given value.
        this.value = (T) value;
    }

    public T getValue(FrameInfo<T> frameInfo) {
        return value;
    }
}
