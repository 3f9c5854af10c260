package app.validation;

/** Checks the text a downloads-list filter tests. */
public final class Validator {
    private Validator() {
    }

    /** True for a non-empty value. */
    public static boolean check(String value) {
        // Null and the empty string both fail; text of only spaces passes.
        return value != null && !value.isEmpty();
    }
}
