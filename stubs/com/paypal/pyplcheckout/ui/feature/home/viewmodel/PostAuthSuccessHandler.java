// Stand-in for PayPal Checkout's PostAuthSuccessHandler (the SDK doesn't resolve here and payments can't run here): its shrunk lambdas do nothing, as no PayPal screen exists.
package com.paypal.pyplcheckout.ui.feature.home.viewmodel;

public class PostAuthSuccessHandler {
    public static void a(PostAuthSuccessHandler handler) {
    }
}
