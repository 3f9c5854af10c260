// Stand-in for PayPal Checkout's HomeFragment (the SDK doesn't resolve here and payments can't run here): its shrunk lambdas do nothing, as no PayPal screen exists.
package com.paypal.pyplcheckout.ui.feature.home.fragments;

public class HomeFragment {
    public static void n(HomeFragment fragment, Boolean loading) {
    }
}
