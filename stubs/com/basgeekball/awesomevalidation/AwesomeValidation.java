// Stand-in for AwesomeValidation (TEXT_INPUT_LAYOUT style): validate() checks each TextInputLayout's text against its regex and shows or clears the error.
package com.basgeekball.awesomevalidation;

import android.app.Activity;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class AwesomeValidation {
    private final List<TextInputLayout> layouts = new ArrayList<>();
    private final List<Pattern> patterns = new ArrayList<>();
    private final List<String> errors = new ArrayList<>();

    /**
     * The style is ignored and every field is checked as a TextInputLayout, while the library
     * picks its kind of validator from this argument.
     */
    public AwesomeValidation(ValidationStyle style) {
    }

    public void addValidation(Activity activity, int viewId, String regex, int errMsgId) {
        addValidation(activity, viewId, Pattern.compile(regex), errMsgId);
    }

    public void addValidation(Activity activity, int viewId, Pattern pattern, int errMsgId) {
        layouts.add(activity.findViewById(viewId));
        patterns.add(pattern);
        errors.add(activity.getString(errMsgId));
    }

    public boolean validate() {
        boolean valid = true;
        for (int i = 0; i < layouts.size(); i++) {
            TextInputLayout layout = layouts.get(i);
            EditText editText = layout.getEditText();
            String text = editText == null ? "" : editText.getText().toString();
            if (patterns.get(i).matcher(text).matches()) {
                layout.setError(null);
                layout.setErrorEnabled(false);
            } else {
                layout.setErrorEnabled(true);
                layout.setError(errors.get(i));
                valid = false;
            }
        }
        return valid;
    }
}
