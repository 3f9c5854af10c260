// Stand-in for PayPal Checkout's CheckoutAnimationSequence (the SDK doesn't resolve here and payments can't run here): its shrunk lambdas do nothing, as no PayPal screen exists.
package com.paypal.pyplcheckout.ui.animation.sequences;

public class CheckoutAnimationSequence {
    public static void c(CheckoutAnimationSequence sequence) {
    }
}
