// Stand-in for PayPal Checkout's Status (the SDK doesn't resolve here and payments can't run here): an SDK-intercept result.
package com.paypal.pyplcheckout.data.api.interfaces;

public enum Status {
}
