// Stand-in for PayPal Checkout's PurchaseUnit (the SDK doesn't resolve here and payments can't run here): one purchase unit of an order (no order is sent here, so its amount and description are not kept).
package com.paypal.checkout.order;

public final class PurchaseUnit {
    PurchaseUnit() {
    }

    public static final class Builder {
        public Builder amount(Amount amount) {
            return this;
        }

        public Builder description(String description) {
            return this;
        }

        public PurchaseUnit build() {
            return new PurchaseUnit();
        }
    }
}
