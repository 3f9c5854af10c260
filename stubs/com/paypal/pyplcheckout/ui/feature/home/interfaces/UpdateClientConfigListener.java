// Stand-in for PayPal Checkout's UpdateClientConfigListener (the SDK doesn't resolve here and payments can't run here): a client-config callback.
package com.paypal.pyplcheckout.ui.feature.home.interfaces;

public interface UpdateClientConfigListener {
    void onUpdateClientConfig();
}
