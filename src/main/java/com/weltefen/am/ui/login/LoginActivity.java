/*
 * Signs the user in by email and password through LoginViewModel, or by phone number with
 * Firebase, then opens BaseActivity and finishes itself. An email login hides the form and
 * disables the button, and the outcome arrives on loginResult, which is observed from onCreate.
 * Phone sign-in asks for a number and has a code sent. It then either opens PhoneAuthActivity with
 * the verification id or, when Firebase completes the check itself, signs in directly.
 * viewModelFactory and adsManager are read in onCreate and never set here, so they must be
 * assigned first.
 */
package com.weltefen.am.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.weltefen.am.R;
import com.weltefen.am.ui.base.BaseActivity;
import com.weltefen.am.ui.register.RegisterActivity;
import com.weltefen.am.ui.users.PhoneAuthActivity;
import com.weltefen.am.ui.viewmodels.LoginViewModel;

import app.ads.AdsManager;
import app.casts.CastObserver;
import app.ui.binding.LoginBinding;

import java.util.concurrent.TimeUnit;

/**
 * Email and password sign-in. The result is handled by CastObserver (kind 4): the token is kept
 * and the main screen opens, or the login error dialog shows.
 */
public class LoginActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;

    public ViewModelProvider.Factory viewModelFactory;
    public AdsManager adsManager;
    public LoginBinding binding;
    public LoginViewModel loginViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.login);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        // Observed with this activity as lifecycle owner, so results stop arriving once it is
        // destroyed.
        loginViewModel.loginResult.observe(this, new CastObserver(this, 4));
        binding.loginButton.setOnClickListener(v -> login());
        findViewById(R.id.forgot_password).setOnClickListener(v -> startActivity(new Intent(this, PasswordForget.class)));
        findViewById(R.id.sign_up).setOnClickListener(v -> startActivity(new Intent(this, RegisterActivity.class)));
        findViewById(R.id.phone_sign_in).setOnClickListener(v -> askPhoneNumber());
        // Signed in before: the stored token goes on to the main screen as a login does.
        if (adsManager.getToken().getAccessToken() != null) {
            navigateToMain();
        }
    }

    private void login() {
        String email = text(R.id.til_email);
        String password = text(R.id.til_password);
        // The form and button are taken away before the request so a second login cannot start
        // while one is running.
        binding.loginForm.setVisibility(View.GONE);
        binding.loginButton.setEnabled(false);
        binding.progressBar.setVisibility(View.VISIBLE);
        loginViewModel.login(email, password);
    }

    /** Phone sign-in: the number gets a verification code, which PhoneAuthActivity checks. */
    private void askPhoneNumber() {
        EditText number = new EditText(this);
        number.setInputType(InputType.TYPE_CLASS_PHONE);
        number.setHint(R.string.phone_number_hint);
        // The typed number is trimmed before sendCode receives it.
        new AlertDialog.Builder(this).setTitle(R.string.phone_sign_in).setView(number)
                .setPositiveButton(R.string.phone_send_code, (dialog, which) -> sendCode(number.getText().toString().trim()))
                .show();
    }

    private void sendCode(String number) {
        // A blank number stops here with a message, and no request is made.
        if (number.isEmpty()) {
            Toast.makeText(this, R.string.phone_is_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        // Waits up to 60 seconds for the code to be read automatically; the callbacks are tied to
        // this activity.
        PhoneAuthProvider.getInstance().verifyPhoneNumber(number, 60, TimeUnit.SECONDS, this,
                new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                    @Override
                    public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
                        // PhoneAuthActivity receives the verification id it needs to check the
                        // typed code.
                        startActivity(new Intent(LoginActivity.this, PhoneAuthActivity.class).putExtra("verificationId", verificationId));
                    }

                    // The code was read without the user: signed in as with a typed code.
                    @Override
                    public void onVerificationCompleted(PhoneAuthCredential credential) {
                        FirebaseAuth.getInstance().signInWithCredential(credential).addOnCompleteListener(task -> {
                            // A failed sign-in does nothing here, leaving the user on this screen.
                            if (task.isSuccessful()) {
                                navigateToMain();
                            }
                        });
                    }

                    @Override
                    public void onVerificationFailed(FirebaseException e) {
                        // Shows Firebase's own error message.
                        Toast.makeText(LoginActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private String text(int layoutId) {
        EditText input = ((TextInputLayout) findViewById(layoutId)).getEditText();
        // A layout without an edit text gives an empty string, and padded input is trimmed, so "
        // abc " becomes "abc".
        return input == null ? "" : input.getText().toString().trim();
    }

    /** Ends the button's loading state once a login attempt has ended. */
    public void hideLoading() {
        binding.loginButton.setEnabled(true);
    }

    public void navigateToMain() {
        startActivity(new Intent(this, BaseActivity.class));
        // Finished so that Back from the main screen does not return to the login form.
        finish();
    }
}
