// Stand-in for PayPal Checkout's CreateOrderActions (the SDK doesn't resolve here and payments can't run here): no order can be created here, so create() never reports one.
package com.paypal.checkout.createorder;

import com.paypal.checkout.order.OrderRequest;

public final class CreateOrderActions {
    public interface OnOrderCreated {
    }

    public void create(OrderRequest order, OnOrderCreated onOrderCreated) {
    }
}
