/*
 * Holds a density and font scale, with data-class equality and copy.
 */
package app.unit

@PublishedApi
internal data class DensityImpl(
    override val density: Float,
    override val fontScale: Float
) : Density
