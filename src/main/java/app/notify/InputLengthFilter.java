package app.notify;

/** TextInputFilter under the name the download settings use. */
public final class InputLengthFilter extends TextInputFilter {
    /**
     * min is the smallest whole number the field accepts.
     */
    public InputLengthFilter(int min) {
        super(min);
    }
}
