/*
 * Geometry helpers for animated drawing: trimming a path to a fractional span with wrap-around,
 * measuring how much a matrix scales lengths, reading display density and closing resources
 * quietly. Scratch PathMeasure, Path and float[] objects are cached per thread to avoid allocating
 * on each call, and each is reset or overwritten before use.
 */
package geometry;

import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import java.io.Closeable;

import com.airbnb.lottie.L;

public final class PathUtils {
    /**
     * Each thread gets its own scratch instance, so trims on different threads share no state.
     */
    public static final ThreadLocal<PathMeasure> measureCache = new ThreadLocal<PathMeasure>() {
        @Override
        public final PathMeasure initialValue() { return new PathMeasure(); }
    };
    public static final ThreadLocal<Path> pathCache    = new ThreadLocal<Path>() {
        @Override
        public final Path initialValue() { return new Path(); }
    };
    public static final ThreadLocal<Path> segmentCache = new ThreadLocal<Path>() {
        @Override
        public final Path initialValue() { return new Path(); }
    };

    // Trims `destination` to the span between startT and endT (fractions of its length),
    // shifted by `fraction` of the length and wrapped around the path's end.
    public static void trimPath(
            Path destination, float startT, float endT, float fraction) {
        L.beginSection("applyTrimPathIfNeeded");
        PathMeasure measure = measureCache.get();
        Path path = pathCache.get();
        Path segmentCache = PathUtils.segmentCache.get();
        measure.setPath(destination, false);
        float length = measure.getLength();
        // Early-outs.
        if ((startT == 1F && endT == 0F)
                || length < 1F
                || Math.abs((endT - startT) - 1F) < 0.01D) {
            // Nothing to trim, so destination is left unchanged. Every exit calls
            // L.endSection, so keep that call on any new return.
            L.endSection("applyTrimPathIfNeeded");
            return;
        }
        // Example: length 100, startT 0.8, endT 0.2 and fraction 0.5 give l0 80 and l1 20, so min
        // 20 and max 80, then start 70 and end 130.
        float l0 = startT * length,
                l1 = endT   * length;
        float min = Math.min(l0, l1),
                max = Math.max(l0, l1);
        float start = min + (fraction * length),
                end = max + (fraction * length);
        // Both ends are wrapped only when both pass the length; if only end does, it stays above
        // length and the second segment below covers the overflow. floorMod returns whole numbers.
        if (start >= length && end >= length) {
            start = PointMath.floorMod(start, length);
            end = PointMath.floorMod(end, length);
        }
        if (start < 0F) {
            start = PointMath.floorMod(start, length);
        }
        if (end < 0F) {
            end = PointMath.floorMod(end, length);
        }
        // Equal ends mean an empty span, so the destination is cleared rather than left whole.
        if (start == end) {
            destination.reset();
            L.endSection("applyTrimPathIfNeeded");
            return;
        }
        // A start past end is moved below zero so the span runs through the path's end; the start
        // < 0 branch below adds the part before zero.
        if (start >= end) {
            start -= length;
        }
        path.reset();
        // PathMeasure clamps distances to [0, length], so in the example this yields only 70 to
        // 100, and the branch below adds 0 to 30.
        measure.getSegment(start, end, path, true);
        if (end > length) {
            segmentCache.reset();
            measure.getSegment(0F, end % length, segmentCache, true);
            path.addPath(segmentCache);
        } else if (start < 0F) {
            segmentCache.reset();
            measure.getSegment(start + length, length, segmentCache, true);
            path.addPath(segmentCache);
        }
        destination.set(path);
        L.endSection("applyTrimPathIfNeeded");
    }

    /** Closes the specified {@code closeable} if non-null. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException rethrown) {
                throw rethrown;
            } catch (Exception ignored) {
            }
        }
    }
    /**
     * Maps a vector of length 1, from the origin to (√2/2, √2/2), and returns its mapped length;
     * translation cancels, and a uniform scale of 2 returns 2.
     */
    public static float getMatrixScale(Matrix matrix) {
        float sqrt2 = HALF_SQRT2;
        float[] points = pointsCache.get();
        points[0] = 0;
        points[1] = 0;
        points[2] = sqrt2;
        points[3] = sqrt2;
        matrix.mapPoints(points);
        float dx = points[2] - points[0];
        float dy = points[3] - points[1];
        return (float) Math.hypot(dx, dy);
    }
    public static float getDisplayDensity() {
        // Reads system resources, so no Context is needed.
        return Resources.getSystem().getDisplayMetrics().density;
    }
    public static final float HALF_SQRT2 = (float) (Math.sqrt(2) / 2);

    public static final ThreadLocal<float[]> pointsCache = new ThreadLocal<float[]>() {
        @Override public final float[] initialValue() {
            return new float[4];
        }
    };
}
