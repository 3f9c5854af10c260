// Stand-in for PayPal Checkout's DialogMaker (the SDK doesn't resolve here and payments can't run here): PayPal's dialog; its listeners are used and its button lambda does nothing, since no PayPal dialog shows here.
package com.paypal.pyplcheckout.ui.utils;

import android.view.View;

public class DialogMaker {
    public interface NegativeClickListener {
        void onNegativeClick(DialogMaker dialogMaker);
    }

    public interface PositiveClickListener {
        void onPositiveClick(DialogMaker dialogMaker);
    }

    public static void o(DialogMaker dialogMaker, View view) {
    }
}
