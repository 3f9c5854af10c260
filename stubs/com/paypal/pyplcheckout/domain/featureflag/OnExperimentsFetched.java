// Stand-in for PayPal Checkout's OnExperimentsFetched (the SDK doesn't resolve here and payments can't run here): an experiments callback.
package com.paypal.pyplcheckout.domain.featureflag;

public interface OnExperimentsFetched {
    void invoke();
}
