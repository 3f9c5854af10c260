// Stand-in for PayPal Checkout's Amount (the SDK doesn't resolve here and payments can't run here): an order amount (no order is sent here, so its currency and value are not kept).
package com.paypal.checkout.order;

import com.paypal.checkout.createorder.CurrencyCode;

public final class Amount {
    Amount() {
    }

    public static final class Builder {
        public Builder currencyCode(CurrencyCode currencyCode) {
            return this;
        }

        public Builder value(String value) {
            return this;
        }

        public Amount build() {
            return new Amount();
        }
    }
}
