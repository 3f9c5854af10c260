package functional;

/** Tests a value. */
public interface ValuePredicate {
    /**
     * Takes any object, so callers cast or check the value themselves.
     */
    boolean test(Object value);
}
