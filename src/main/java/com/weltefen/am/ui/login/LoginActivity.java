package com.weltefen.am.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.weltefen.am.R;
import com.weltefen.am.ui.base.BaseActivity;
import com.weltefen.am.ui.register.RegisterActivity;
import com.weltefen.am.ui.viewmodels.LoginViewModel;

import app.ads.AdsManager;
import app.casts.CastObserver;
import app.ui.binding.LoginBinding;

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
        loginViewModel.loginResult.observe(this, new CastObserver(this, 4));
        binding.loginButton.setOnClickListener(v -> login());
        findViewById(R.id.forgot_password).setOnClickListener(v -> startActivity(new Intent(this, PasswordForget.class)));
        findViewById(R.id.sign_up).setOnClickListener(v -> startActivity(new Intent(this, RegisterActivity.class)));
    }

    private void login() {
        String email = text(R.id.til_email);
        String password = text(R.id.til_password);
        binding.loginForm.setVisibility(View.GONE);
        binding.loginButton.setEnabled(false);
        binding.progressBar.setVisibility(View.VISIBLE);
        loginViewModel.login(email, password);
    }

    private String text(int layoutId) {
        EditText input = ((TextInputLayout) findViewById(layoutId)).getEditText();
        return input == null ? "" : input.getText().toString().trim();
    }

    /** Ends the button's loading state once a login attempt has ended. */
    public void hideLoading() {
        binding.loginButton.setEnabled(true);
    }

    public void navigateToMain() {
        startActivity(new Intent(this, BaseActivity.class));
        finish();
    }
}
