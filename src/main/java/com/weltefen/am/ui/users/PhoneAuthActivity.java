package com.weltefen.am.ui.users;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.api.ApiService;
import app.ui.binding.PhoneAuthBinding;
import app.ui.dialogs.ClickDispatcher;

/**
 * Phone sign-in: checks the SMS code against the verification id (extra "verificationId");
 * ClickDispatcher kind 14 signs in and PhoneAuthCompleteListener reports the outcome.
 */
public class PhoneAuthActivity extends AppCompatActivity {
    public ApiService apiService;
    public PhoneAuthBinding binding;
    public String verificationId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PhoneAuthBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // This is null when the extra is missing.
        verificationId = getIntent().getStringExtra("verificationId");
        // The code is read at tap time, and each tap builds a new ClickDispatcher kind 14 with the
        // current text.
        binding.verifyButton.setOnClickListener(v ->
                new ClickDispatcher(14, this, binding.editCode.getText().toString()).onClick(v));
    }
}
