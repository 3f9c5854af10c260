// Stand-in for PayPal Checkout's FundingOptionViewHolder (the SDK doesn't resolve here and payments can't run here): its click lambda runs the caller's click callback.
package com.paypal.pyplcheckout.ui.feature.home.adapters;

import android.view.View;
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;
import kotlin.jvm.functions.Function0;

public class FundingOptionViewHolder {
    public static void d(FundingOptionViewHolder holder, CardUiModel.PaymentSourceUiModel model, Function0 onClick, View view) {
        onClick.invoke();
    }
}
