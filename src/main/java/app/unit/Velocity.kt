package app.unit

import kotlin.jvm.internal.m_2

/**
 * Two component velocity in Pixels per second
 */

class Velocity(val packedValue: Long) {

    /**
     * Adds each component separately; for example, (1, 2) + (3, 4) gives (4, 6).
     */
    operator fun plus(other: Velocity) = Velocity(
        packedValue = m_2.c(
            getX(this.packedValue) + getX(other.packedValue),
            getY(this.packedValue) + getY(other.packedValue)
        )
    )

    operator fun minus(other: Velocity) = Velocity(
        packedValue = m_2.c(
            getX(this.packedValue) - getX(other.packedValue),
            getY(this.packedValue) - getY(other.packedValue)
        )
    )

    
    /**
     * Compares raw bits, so 0f and -0f components differ, and NaNs are equal only when their bits
     * match.
     */
    override fun equals(other: Any?): Boolean {
        return other is Velocity && packedValue == other.packedValue
    }

    
    override fun hashCode(): Int {
        return packedValue.hashCode()
    }

    companion object {
        const val Unset = 0
        /**
         * A velocity of (0, 0) Pixels per second.
         */
        val Zero = Velocity(packedValue = 0.0.toLong())

        /**
         * The x component, stored in the high 32 bits.
         */
        fun getX(packedValue: Long): Float = Float.fromBits((packedValue shr 32).toInt())

        /**
         * The y component, stored in the low 32 bits.
         */
        fun getY(packedValue: Long): Float = Float.fromBits((packedValue and 0xffffffffL).toInt())
    }

    fun copy(x: Float = getX(packedValue), y: Float = getY(packedValue)): Velocity {
        return Velocity(m_2.c(x, y))
    }

    
    override fun toString(): String =
       "(${getX(packedValue)}, ${getY(packedValue)}) px/sec"
}
