// Stand-in for PayPal Checkout's PaymentButton (the SDK doesn't resolve here and payments can't run here): the PayPal button; a tap starts no checkout here, so the order is never approved (unpaid).
package com.paypal.checkout.paymentbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import com.paypal.checkout.approve.OnApprove;
import com.paypal.checkout.createorder.CreateOrder;

public class PaymentButton extends LinearLayout {
    public PaymentButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(CreateOrder createOrder, OnApprove onApprove) {
        setOnClickListener(v -> c(this));
    }

    // The tap handler: checkout can't run here, so nothing is created or approved.
    public static void c(PaymentButton button) {
    }
}
