package filters;

import app.notify.TextInputFilter;

/** TextInputFilter under the name the browser settings use. */
public final class MultiModeInputFilter extends TextInputFilter {
    /**
     * Passes min unchanged to TextInputFilter and adds nothing else.
     */
    public MultiModeInputFilter(int min) {
        super(min);
    }
}
