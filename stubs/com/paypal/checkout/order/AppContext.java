// Stand-in for PayPal Checkout's AppContext (the SDK doesn't resolve here and payments can't run here): the order's app context (no order is sent here, so its user action is not kept).
package com.paypal.checkout.order;

import com.paypal.checkout.createorder.UserAction;

public final class AppContext {
    AppContext() {
    }

    public static final class Builder {
        public Builder userAction(UserAction userAction) {
            return this;
        }

        public AppContext build() {
            return new AppContext();
        }
    }
}
