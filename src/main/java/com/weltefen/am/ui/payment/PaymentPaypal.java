/*
 * PayPal-only checkout on the same layout as the two-way screen. The card button is hidden, and
 * close and back both just finish this activity. The PayPal button gets the PayPal order creator
 * and approve listener, and cancel and error both show the payment-error dialog.
 */
package com.weltefen.am.ui.payment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.weltefen.am.ui.viewmodels.LoginViewModel;

import app.plans.PaymentPlan;
import app.ui.binding.PaymentBinding;
import app.util2.DialogHelper;
import payment.PaypalApproveListener;
import payment.PaypalOrderCreator;
import settings.AdSettings;

/**
 * PayPal checkout of the plan in extra "payment"; the paid plan is recorded on the server.
 */
public class PaymentPaypal extends AppCompatActivity {
    /**
     * Public and never assigned here. They must be set before onCreate uses them.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public AdSettings settingsManager;
    public LoginViewModel viewModel;
    public PaymentPlan plan;
    public PaymentBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        // The plan extra is required, because without it the next line throws on null.
        plan = (PaymentPlan) getIntent().getSerializableExtra("payment");
        binding.planName.setText(plan.getName());
        binding.planPrice.setText(plan.getPrice() + " " + settingsManager.getSettings().getCurrency());
        binding.paypalButton.setup(new PaypalOrderCreator(this), new PaypalApproveListener(this),
                () -> DialogHelper.showPaymentErrorDialog(this), error -> DialogHelper.showPaymentErrorDialog(this));
        // The shared PaymentBinding layout still contains the card button, so it is hidden here.
        binding.stripeButton.setVisibility(View.GONE);
        binding.closeButton.setOnClickListener(v -> finish());
        binding.backButton.setOnClickListener(v -> finish());
    }
}
