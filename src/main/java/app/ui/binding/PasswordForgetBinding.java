/*
 * Inflates the forgotten-password layout with no parent. It looks up the email, code and password
 * inputs, the send-code and reset buttons, a progress bar and an error text by id. inflate is the
 * only way to get an instance; the constructor does the lookups against the root it is given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.weltefen.am.R;

/**
 * View binding of the forgotten-password screen.
 */
public final class PasswordForgetBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextInputLayout emailInput;
    public final Button sendCodeButton;
    public final TextInputLayout codeInput;
    public final TextInputLayout passwordInput;
    public final Button resetButton;
    public final ProgressBar progress;
    public final TextView errorText;

    private PasswordForgetBinding(LinearLayout rootView) {
        this.rootView = rootView;
        emailInput = rootView.findViewById(R.id.til_email);
        sendCodeButton = rootView.findViewById(R.id.bt_send_code);
        codeInput = rootView.findViewById(R.id.til_code);
        passwordInput = rootView.findViewById(R.id.til_password);
        resetButton = rootView.findViewById(R.id.bt_reset);
        progress = rootView.findViewById(R.id.progressBar);
        errorText = rootView.findViewById(R.id.errorView);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PasswordForgetBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not turned into layout params, so
        // the container the caller adds it to decides its size. The cast requires the layout's
        // root to be a LinearLayout.
        return new PasswordForgetBinding((LinearLayout) inflater.inflate(R.layout.password_forget, null, false));
    }
}
