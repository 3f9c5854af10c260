// Stand-in for Compose ui's ModifierLocalProvider / Modifier.Element (not served here).
package locals

interface ModifierElement {
    val key: ModifierKey<*>
    val value: Any
    fun <R> foldIn(initial: R, operation: (R, Any) -> R): R
    fun <R> foldOut(initial: R, operation: (Any, R) -> R): R
}
