// Stands in for Material Components' ClampedCornerSize (added after the served material 1.6.0): a corner size clamped to half the shorter side of the bounds.
package com.google.android.material.shape;

import android.graphics.RectF;

public final class ClampedCornerSize implements CornerSize {
    private final float target;

    public ClampedCornerSize(float target) {
        this.target = target;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return Math.min(target, Math.min(bounds.width(), bounds.height()) / 2F);
    }
}
