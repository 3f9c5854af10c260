// Stand-in for the Compose input-modifier type (not served here) that ModifierNodeImpl filters.
package app.modifier;

public interface ModifierItem {
}
