/*
 * Rejects any edit that would leave the field holding anything other than empty text or a whole
 * number of at least min.
 */
package app.notify;

import android.text.InputFilter;
import android.text.Spanned;

/** A numeric preference field's filter: only whole numbers of at least min are accepted. */
public class TextInputFilter implements InputFilter {
    public final int min;

    public TextInputFilter(int min) {
        this.min = min;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Builds the text as it would read after the edit. With min 10, typing 0 after 5 gives 50,
        // and returning null keeps the edit; 0 alone returns an empty string, which drops the
        // edit.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        try {
            return Long.parseLong(result) >= min ? null : "";
        } catch (NumberFormatException e) {
            // Letters, signs and numbers too large for a long all end up here and are refused.
            return "";
        }
    }
}
