// Stand-in for PayPal Checkout's OfferViewHolder (the SDK doesn't resolve here and payments can't run here): its shrunk lambdas do nothing, as no PayPal screen exists.
package com.paypal.pyplcheckout.ui.feature.home.adapters;

import android.view.View;
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;

public class OfferViewHolder {
    public static void c(OfferViewHolder holder, CardUiModel.OfferCardUiModel model, View view) {
    }
}
