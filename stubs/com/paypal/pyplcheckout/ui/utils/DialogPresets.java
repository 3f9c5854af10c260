// Stand-in for PayPal Checkout's DialogPresets (the SDK doesn't resolve here and payments can't run here): its dialog-button lambdas; the exit button runs the caller's exit callback.
package com.paypal.pyplcheckout.ui.utils;

import kotlin.jvm.functions.Function0;

public final class DialogPresets {
    public static void a(DialogMaker dialogMaker) {
    }

    public static void b(DialogMaker dialogMaker) {
    }

    public static void c(Function0 onExit, DialogMaker dialogMaker) {
        onExit.invoke();
    }
}
