// Stand-in for PayPal Checkout's PYPLCountryPickerFragment (the SDK doesn't resolve here and payments can't run here): its shrunk lambdas do nothing, as no PayPal screen exists.
package com.paypal.pyplcheckout.ui.feature.address.view.fragment;

import com.paypal.pyplcheckout.ui.feature.address.viewmodel.CountryPickerEvent;

public class PYPLCountryPickerFragment {
    public static void m(PYPLCountryPickerFragment fragment, CountryPickerEvent event) {
    }
}
