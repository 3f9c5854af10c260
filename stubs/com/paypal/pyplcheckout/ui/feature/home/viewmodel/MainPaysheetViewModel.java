// Stand-in for PayPal Checkout's MainPaysheetViewModel (the SDK doesn't resolve here and payments can't run here): its shrunk lambdas do nothing, as no PayPal screen exists.
package com.paypal.pyplcheckout.ui.feature.home.viewmodel;

import com.paypal.pyplcheckout.common.events.Events;
import com.paypal.pyplcheckout.data.api.interfaces.Status;

public class MainPaysheetViewModel {
    public static void b() {
    }

    public static void c(MainPaysheetViewModel viewModel) {
    }

    public static void r(MainPaysheetViewModel viewModel) {
    }

    public static void y(Events events, Status status) {
    }

    public static void B(Events events, Status status) {
    }
}
