package flags;

/**
 * A holder for the Flag interface only; it has no members itself.
 */
public final class BooleanResultSource {
    // A set of flags read by index.
    public interface Flag {
        boolean get(int index);
    }
}
