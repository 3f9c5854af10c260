// Stand-in for Compose ui's ModifierLocalReadScope (not served here).
package locals;

public interface ModifierScope {
    // The value provided under key by an enclosing modifier, or null if none.
    <T> T get(ModifierKey<T> key);
}
