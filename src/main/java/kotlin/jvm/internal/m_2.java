package kotlin.jvm.internal;

// The app's own helper that the shrinker placed in this package (not Kotlin code).
public final class m_2 {
    // Packs x into the high 32 bits and y into the low 32 bits, as Velocity.getX/getY read them.
    public static long c(float x, float y) {
        // The mask keeps y's sign bit from filling the high half. For example, (1f, 0f) gives
        // 0x3F80000000000000.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
