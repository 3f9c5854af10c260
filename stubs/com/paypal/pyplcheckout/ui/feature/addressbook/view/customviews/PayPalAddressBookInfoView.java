// Stand-in for PayPal Checkout's PayPalAddressBookInfoView (the SDK doesn't resolve here and payments can't run here): its shrunk lambdas do nothing, as no PayPal screen exists.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import android.view.View;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;
import java.util.List;

public class PayPalAddressBookInfoView {
    public static void a(PayPalAddressBookInfoView view, DialogMaker dialogMaker) {
    }

    public static void c(PayPalAddressBookInfoView infoView, View view) {
    }

    public static void d(PayPalAddressBookInfoView view, List addresses) {
    }
}
