package text;

/** String building helpers. */
public final class Strings {
    private Strings() {
    }

    /** A builder already holding parts, in order. */
    public static StringBuilder builderOf(String... parts) {
        // No parts give an empty builder. A null part appends "null".
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
