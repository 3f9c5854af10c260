// Stand-in for PayPal Checkout's AppContext (the SDK doesn't resolve here and payments can't run here): the order's app context.
package com.paypal.checkout.order;

import com.paypal.checkout.createorder.UserAction;

public final class AppContext {
    public final UserAction userAction;

    AppContext(UserAction userAction) {
        this.userAction = userAction;
    }

    public static final class Builder {
        private UserAction userAction;

        public Builder userAction(UserAction userAction) {
            this.userAction = userAction;
            return this;
        }

        public AppContext build() {
            return new AppContext(userAction);
        }
    }
}
