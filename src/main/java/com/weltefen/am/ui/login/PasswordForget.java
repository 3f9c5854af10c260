/*
 * Collects an email, asks the view model to send a reset code there, and later sends the code, the
 * same email and a new password to finish the reset. Both buttons read one email field, so the
 * address must still be filled in when the reset is sent. Each click calls the view model again
 * and observes the LiveData it returns, tied to this activity's lifecycle.
 */
package com.weltefen.am.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.weltefen.am.ui.viewmodels.LoginViewModel;

import app.api.Resource;
import app.ui.binding.PasswordForgetBinding;
import app.ui.dialogs.LiveDataObserverDispatcher2;

/**
 * Forgotten password: mails a reset code to the address, then sets the new password with that
 * code. LiveDataObserverDispatcher2 (kind 6) shows the reset's outcome.
 */
public class PasswordForget extends AppCompatActivity {
    /**
     * Public and never assigned in this class: it must be set before onCreate reaches the
     * ViewModelProvider call.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public PasswordForgetBinding binding;
    public LoginViewModel loginViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PasswordForgetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        // Any status other than SUCCESS shows the "no account" toast.
        binding.sendCodeButton.setOnClickListener(v -> loginViewModel.getPasswordForget(text(binding.emailInput))
                .observe(this, resource -> Toast.makeText(this, resource.status == Resource.Status2.SUCCESS
                        ? "A reset code was sent to your email." : "No account uses this email.", Toast.LENGTH_SHORT).show()));
        binding.resetButton.setOnClickListener(v -> {
            String password = text(binding.passwordInput);
            // The error text from an earlier attempt is hidden and the progress shown before the
            // request goes out.
            binding.errorText.setVisibility(View.GONE);
            binding.progress.setVisibility(View.VISIBLE);
            // The one password field fills both the password and its confirmation argument, so the
            // two always match.
            loginViewModel.getPasswordReset(text(binding.codeInput), text(binding.emailInput), password, password)
                    .observe(this, new LiveDataObserverDispatcher2(this, 6));
        });
    }

    private static String text(TextInputLayout layout) {
        EditText input = layout.getEditText();
        return input == null ? "" : input.getText().toString().trim();
    }
}
