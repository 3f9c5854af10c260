// Stand-in for Compose ui's ProvidableModifierLocal (not served here): a key that scopes map to values.
package locals;

public final class ModifierKey<T> {
}
