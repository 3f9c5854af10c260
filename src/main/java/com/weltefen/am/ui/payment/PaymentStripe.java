/*
 * Takes a card and pays for the plan passed in the "payment" extra. pay checks the expiry field,
 * swaps the pay button for the progress bar, and asks Stripe, with the publishable key from the
 * settings, to turn the card into a token. When a token arrives, the view model's subscribeStripe
 * is observed with the token id and the plan. A non-null user leaves for the splash screen; a null
 * user or a Stripe error goes to showError.
 */
package com.weltefen.am.ui.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.stripe.android.ApiResultCallback;
import com.stripe.android.Stripe;
import com.stripe.android.model.CardParams;
import com.stripe.android.model.Token;
import com.weltefen.am.ui.splash.SplashActivity;
import com.weltefen.am.ui.viewmodels.LoginViewModel;

import app.plans.PaymentPlan;
import app.util2.DialogHelper;
import app.ui.binding.PaymentStripeBinding;
import settings.AdSettings;

/**
 * Card checkout of the plan in extra "payment": Stripe turns the card into a token, which the
 * server charges for the plan; a refused card shows the payment error dialog.
 */
public class PaymentStripe extends AppCompatActivity {
    public ViewModelProvider.Factory viewModelFactory;
    public AdSettings settingsManager;
    public LoginViewModel viewModel;
    public PaymentPlan plan;
    public PaymentStripeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PaymentStripeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        plan = (PaymentPlan) getIntent().getSerializableExtra("payment");
        binding.planName.setText(plan.getName());
        binding.payButton.setOnClickListener(v -> pay());
    }

    private void pay() {
        // The expiry must split on "/" into exactly two trimmed parts: 1–2 digits for the month
        // and 2–4 for the year. So "4/27" and "04 / 2027" pass, while "0427" or "04/7" set the
        // field error and return before any network call.
        String[] expiry = binding.cardExpiry.getText().toString().split("/");
        if (expiry.length != 2 || !expiry[0].trim().matches("\\d{1,2}") || !expiry[1].trim().matches("\\d{2,4}")) {
            binding.cardExpiry.setError("MM/YY");
            return;
        }
        // Hiding the button stops a second tap from starting another token request while this one
        // runs; showError reverses both visibility changes.
        binding.payButton.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        CardParams card = new CardParams(binding.cardNumber.getText().toString(), Integer.parseInt(expiry[0].trim()),
                Integer.parseInt(expiry[1].trim()), binding.cardCvc.getText().toString());
        new Stripe(this, settingsManager.getSettings().getStripePublishableKey()).createCardToken(card, new ApiResultCallback<Token>() {
            @Override
            public void onSuccess(Token token) {
                // The observer is tied to this activity's lifecycle, so a result that arrives
                // after the screen is destroyed is not delivered.
                viewModel.subscribeStripe(token.getId(), plan).observe(PaymentStripe.this, user -> {
                    if (user != null) {
                        // Finishing after starting the splash screen means Back does not return to
                        // the card form.
                        startActivity(new Intent(PaymentStripe.this, SplashActivity.class));
                        finish();
                    } else {
                        showError();
                    }
                });
            }

            @Override
            public void onError(Exception e) {
                showError();
            }
        });
    }

    /**
     * Both failure paths land here, which puts the screen back to its state before pay so the user
     * can try again.
     */
    private void showError() {
        binding.payButton.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.GONE);
        DialogHelper.showPaymentErrorDialog(this);
    }
}
