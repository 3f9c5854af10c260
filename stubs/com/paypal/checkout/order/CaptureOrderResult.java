// Stand-in for PayPal Checkout's CaptureOrderResult (the SDK doesn't resolve here and payments can't run here): a capture result (none comes here).
package com.paypal.checkout.order;

public abstract class CaptureOrderResult {
}
