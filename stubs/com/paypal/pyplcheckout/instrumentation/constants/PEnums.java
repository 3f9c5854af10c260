// Stand-in for PayPal Checkout's PEnums (the SDK doesn't resolve here and payments can't run here): the analytics enums (cast types only).
package com.paypal.pyplcheckout.instrumentation.constants;

public final class PEnums {
    public enum TransitionName {
    }

    public enum EventCode {
    }
}
