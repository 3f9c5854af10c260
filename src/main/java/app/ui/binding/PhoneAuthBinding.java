/*
 * Inflates the phone sign-in layout with no parent and looks up its code field and verify button
 * by id; inflate is the only entry point.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.weltefen.am.R;

/**
 * View binding of the phone sign-in screen.
 */
public final class PhoneAuthBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final EditText editCode;
    public final Button verifyButton;

    private PhoneAuthBinding(LinearLayout rootView) {
        this.rootView = rootView;
        editCode = rootView.findViewById(R.id.edit_code);
        verifyButton = rootView.findViewById(R.id.bt_verify);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PhoneAuthBinding inflate(LayoutInflater inflater) {
        // A root that is not a LinearLayout makes the cast throw before any lookup.
        return new PhoneAuthBinding((LinearLayout) inflater.inflate(R.layout.phone_auth, null, false));
    }
}
