/*
 * Links modifier nodes that share a key into a parent chain through the scope, so an item matches
 * when this node's filter or any ancestor node's filter accepts it.
 */
package app.modifier

import locals.ModifierElement
import locals.ModifierKey
import locals.ModifierScope
import locals.ScopeAware

/**
 * Internal helper class, allowing us to properly filter ancestors & children.
 */
internal class ModifierNodeImpl<T: ModifierItem>(
    val ancestorFilter: ((ModifierItem) -> Boolean)?,
    override val key: ModifierKey<ModifierNodeImpl<T>>
) : ModifierElement, ScopeAware {
    override val value = this
    val descendantFilter: ((ModifierItem) -> Boolean)? = null

    /**
     * Null until attachScope runs; it then holds whatever the scope stores under this node's key.
     */
    var parent: ModifierNodeImpl<T>? = null

    override fun <R> foldIn(initial: R, operation: (R, Any) -> R): R {
        return operation(initial, this)
    }

    override fun <R> foldOut(initial: R, operation: (Any, R) -> R): R {
        return operation(this, initial)
    }

    /**
     * Checks its own filter first, then walks up the parent chain; a null filter counts as no
     * match.
     */
    fun matchesAncestor(c: ModifierItem): Boolean =
        ancestorFilter?.invoke(c) == true ||
            parent?.matchesAncestor(c) == true

    fun matchesDescendant(c: ModifierItem): Boolean =
        parent?.matchesDescendant(c) == true ||
            descendantFilter?.invoke(c) == true

    override fun attachScope(scope: ModifierScope) {
        parent = scope[key]
    }

}
