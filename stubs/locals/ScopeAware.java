// Stand-in for Compose ui's ModifierLocalConsumer (not served here).
package locals;

public interface ScopeAware {
    void attachScope(ModifierScope scope);
}
