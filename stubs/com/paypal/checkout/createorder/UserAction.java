// Stand-in for PayPal Checkout's UserAction (the SDK doesn't resolve here and payments can't run here): the pay-button action.
package com.paypal.checkout.createorder;

public enum UserAction {
    PAY_NOW
}
