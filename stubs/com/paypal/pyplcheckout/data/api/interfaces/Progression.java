// Stand-in for PayPal Checkout's Progression (the SDK doesn't resolve here and payments can't run here): an SDK-intercept stage.
package com.paypal.pyplcheckout.data.api.interfaces;

public enum Progression {
}
