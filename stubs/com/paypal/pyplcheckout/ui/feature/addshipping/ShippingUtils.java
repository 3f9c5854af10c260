// Stand-in for PayPal Checkout's ShippingUtils (the SDK doesn't resolve here and payments can't run here): its runOnUiThread lambda runs the given block.
package com.paypal.pyplcheckout.ui.feature.addshipping;

import kotlin.jvm.functions.Function0;

public final class ShippingUtils {
    public static void a(Function0 block) {
        block.invoke();
    }
}
