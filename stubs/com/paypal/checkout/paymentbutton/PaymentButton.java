// Stand-in for PayPal Checkout's PaymentButton (the SDK doesn't resolve here and payments can't run here): the labelled PayPal button; a tap runs the app's order creation, which can't reach PayPal here, so the checkout ends through the app's error callback, never approved (unpaid).
package com.paypal.checkout.paymentbutton;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.paypal.checkout.approve.OnApprove;
import com.paypal.checkout.cancel.OnCancel;
import com.paypal.checkout.createorder.CreateOrder;
import com.paypal.checkout.createorder.CreateOrderActions;
import com.paypal.checkout.error.OnError;

public class PaymentButton extends LinearLayout {
    private CreateOrder createOrder;
    private OnError onError;

    public PaymentButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView label = new TextView(context);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        label.setPadding(pad, pad, pad, pad);
        label.setGravity(Gravity.CENTER);
        label.setText("PayPal");
        label.setTextColor(Color.BLACK);
        label.setBackgroundColor(Color.rgb(255, 196, 57));
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * onApprove and onCancel are dropped here, unlike PayPal's button, which calls them on
     * approval or cancel.
     */
    public void setup(CreateOrder createOrder, OnApprove onApprove, OnCancel onCancel, OnError onError) {
        this.createOrder = createOrder;
        this.onError = onError;
        setOnClickListener(v -> c(this));
    }

    // The tap handler: the app builds its order, which goes nowhere here (see CreateOrderActions).
    public static void c(PaymentButton button) {
        button.createOrder.create(new CreateOrderActions(button.onError));
    }
}
