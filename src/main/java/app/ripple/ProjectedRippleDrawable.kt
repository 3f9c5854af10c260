/*
 * Ripple drawable that acts as projected only while an unbounded instance measures its dirty
 * bounds; bounded instances instead get a mask layer and skip that step.
 */
package app.ripple

import graphics.LongFormatter

import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.RippleDrawable

class ProjectedRippleDrawable(val bounded: Boolean) : RippleDrawable(
    ColorStateList.valueOf(if (bounded) (-0x1000000) else (-0x1000000)),
    null,
    if (bounded) ColorDrawable(-0x1) else null
) {

    var host: LongFormatter? = null
    var rippleRadius: Int? = null
    var projected = false

    override fun isProjected() = projected

    /**
     * An unbounded ripple raises projected only for the length of the superclass call, so
     * isProjected() reads true inside it and false again afterwards.
     */
    override fun getDirtyBounds(): Rect = if (!bounded) {
        projected = true
        super.getDirtyBounds().also {
            projected = false
        }
    } else {
        super.getDirtyBounds()
    }

    object RippleHelper {
        fun setRadius(ripple: RippleDrawable, radius: Int) {
            ripple.radius = radius
        }
    }
}
