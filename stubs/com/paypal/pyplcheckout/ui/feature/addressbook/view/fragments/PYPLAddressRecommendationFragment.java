// Stand-in for PayPal Checkout's PYPLAddressRecommendationFragment (the SDK doesn't resolve here and payments can't run here): its shrunk lambdas do nothing, as no PayPal screen exists.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments;

import android.view.View;
import com.paypal.pyplcheckout.data.model.pojo.AddressValidation;
import com.paypal.pyplcheckout.data.model.pojo.PortableShippingAddressRequest;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.AddressRecommendationViewState;

public class PYPLAddressRecommendationFragment {
    public static void m(PYPLAddressRecommendationFragment fragment, AddressRecommendationViewState state) {
    }

    public static void n(PYPLAddressRecommendationFragment fragment, View view) {
    }

    public static void p(PYPLAddressRecommendationFragment fragment, PortableShippingAddressRequest request, AddressValidation validation, View view) {
    }
}
