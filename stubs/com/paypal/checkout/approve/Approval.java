// Stand-in for PayPal Checkout's Approval (the SDK doesn't resolve here and payments can't run here): an approved order (none is approved here, so none is ever made).
package com.paypal.checkout.approve;

import com.paypal.checkout.order.OrderActions;

public final class Approval {
    private OrderActions orderActions;

    public OrderActions getOrderActions() {
        // Always null in this stub, since nothing ever sets it.
        return orderActions;
    }
}
