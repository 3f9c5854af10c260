// Stand-in for PayPal Checkout's WebViewFragment (the SDK doesn't resolve here and payments can't run here): its shrunk lambdas do nothing, as no PayPal screen exists.
package com.paypal.android.platform.authsdk.authcommon.ui.webview;

public class WebViewFragment {
    public static void o(WebViewFragment fragment, Boolean loading) {
    }
}
