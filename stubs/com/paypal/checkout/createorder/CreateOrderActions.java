// Stand-in for PayPal Checkout's CreateOrderActions (the SDK doesn't resolve here and payments can't run here): the order the app creates can't be sent to PayPal here, so create() ends the checkout with an error (unpaid).
package com.paypal.checkout.createorder;

import com.paypal.checkout.error.ErrorInfo;
import com.paypal.checkout.error.OnError;
import com.paypal.checkout.order.OrderRequest;

public final class CreateOrderActions {
    public interface OnOrderCreated {
    }

    private final OnError onError;

    public CreateOrderActions(OnError onError) {
        this.onError = onError;
    }

    /**
     * onOrderCreated is never called here, unlike PayPal's SDK.
     */
    public void create(OrderRequest order, OnOrderCreated onOrderCreated) {
        onError.onError(new ErrorInfo("PayPal can't be reached here, so the order was not created."));
    }
}
