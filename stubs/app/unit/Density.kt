// Stand-in for Compose ui-unit's Density (not served here): the density and font scale only.
package app.unit

interface Density {
    val density: Float
    val fontScale: Float
}
