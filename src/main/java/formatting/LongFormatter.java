package formatting;

// Writes a long as decimal text.
public final class LongFormatter {
    /**
     * Plain decimal with no grouping; negatives keep the sign, e.g. -42 gives "-42".
     */
    public static String format(long value) {
        return Long.toString(value);
    }
}
