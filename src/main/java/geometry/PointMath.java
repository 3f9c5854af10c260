package geometry;

import android.graphics.PointF;

import java.util.ArrayList;

import com.airbnb.lottie.animation.content.KeyPathElementContent;
import com.airbnb.lottie.model.KeyPath;

public final class PointMath {
    /**
     * Shared mutable instance: callers must never change its x or y.
     */
    public static final PointF ZERO = new PointF();

    // Floor modulus of the integer parts of x and y (result takes the sign of y).
    public static int floorMod(float x, float y) {
        // Both arguments are truncated to int first; a y between -1 and 1 truncates to 0 and
        // throws ArithmeticException.
        int f = (int) x, i = (int) y;
        // Integer division rounds toward zero, so one is subtracted when signs differ and there is
        // a remainder: floorMod(-3.7, 5) gives -3 - 5 * (0 - 1) = 2.
        return f - i * (f / i - (((f ^ i) >= 0 || (f % i == 0)) ? 0 : 1));
    }

    // If `current` matches the item's name at `index`, adds a copy of `base`
    // extended with that name and resolved to `matchedValue`.
    public static void collectMatches(
            KeyPath current, int index, ArrayList<KeyPath> states,
            KeyPath base, KeyPathElementContent matchedValue) {
        if (current.fullyResolvesTo(matchedValue.getName(), index)) {
            String name = matchedValue.getName();
            states.add(base.addKey(name).resolve(matchedValue));
        }
    }

    // Adds two points component-wise.
    public static PointF add(PointF p1, PointF p2) {
        return new PointF(p1.x + p2.x, p1.y + p2.y);
    }

    public static float clamp(float value, float min, float max) {
        // When min > max the result is always min.
        return Math.max(min, Math.min(max, value));
    }
}
