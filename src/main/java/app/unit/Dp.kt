package app.unit

/**
 * A Dp is a Dimension independent pixel.
 */
 class Dp(val value: Float) : Comparable<Dp> {

    override operator fun compareTo(other: Dp) = value.compareTo(other.value)

    /**
     * Uses Float.compareTo, so Dp(NaN) equals Dp(NaN) and Dp(0f) differs from Dp(-0f), matching
     * Float.hashCode.
     */
    override fun equals(other: Any?): Boolean =
        other is Dp && Dp.floatEquals(this.value, other.value)

    override fun hashCode(): Int = value.hashCode()

    companion object {
        /**
         * Compares like [Float.compareTo]: NaN equals NaN, 0.0 differs from -0.0.
         */
        fun floatEquals(f1: Float, f2: Float): Boolean {
            return f1.compareTo(f2) == 0
        }

        fun format(f: Float): String {
            // NaN prints as "Dp.Unspecified"; for example, 4f prints as "4.0.dp".
            return if (f.isNaN()) "Dp.Unspecified" else "$f.dp"
        }
    }

    override fun toString(): String = format(value)
}
