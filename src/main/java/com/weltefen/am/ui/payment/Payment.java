/*
 * Shows the plan passed in the "payment" extra with its price and currency, and offers two ways to
 * pay. The PayPal button gets an order creator and an approve listener built with this activity.
 * Its cancel and error callbacks both open the same payment-error dialog. The card button forwards
 * the same plan to PaymentStripe in a new intent.
 */
package com.weltefen.am.ui.payment;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.weltefen.am.ui.viewmodels.LoginViewModel;

import app.browse.DelegatingClickListener;
import app.plans.PaymentPlan;
import app.ui.binding.PaymentBinding;
import app.ui.dialogs.NavigationClickListener;
import app.util2.DialogHelper;
import payment.PaymentApproveListener;
import payment.PaymentOrderCreator;
import settings.AdSettings;

/**
 * Checkout of the plan in extra "payment" by PayPal or by card (PaymentStripe). A paid plan is
 * recorded on the server, then the app starts again from the splash screen.
 */
public class Payment extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Public and never assigned here. The factory and settingsManager must be set before onCreate
     * reads them.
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
        // A missing extra gives null, and the next line then throws, so the plan extra is
        // required.
        plan = (PaymentPlan) getIntent().getSerializableExtra("payment");
        binding.planName.setText(plan.getName());
        // Price and currency are joined with one space, for example "9.99 EUR".
        binding.planPrice.setText(plan.getPrice() + " " + settingsManager.getSettings().getCurrency());
        binding.paypalButton.setup(new PaymentOrderCreator(this), new PaymentApproveListener(this),
                () -> DialogHelper.showPaymentErrorDialog(this), error -> DialogHelper.showPaymentErrorDialog(this));
        binding.stripeButton.setOnClickListener(v -> {
            Intent intent = new Intent(this, PaymentStripe.class);
            // The plan object is passed on under the same "payment" key that this screen reads.
            intent.putExtra("payment", plan);
            startActivity(intent);
        });
        binding.closeButton.setOnClickListener(new NavigationClickListener(this, 4));
        binding.backButton.setOnClickListener(new DelegatingClickListener(this, 1));
    }
}
