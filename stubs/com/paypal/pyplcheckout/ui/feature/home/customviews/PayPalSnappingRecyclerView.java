// Stand-in for PayPal Checkout's PayPalSnappingRecyclerView (the SDK doesn't resolve here and payments can't run here): its shrunk lambdas do nothing, as no PayPal screen exists.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.View;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.instrumentation.constants.PEnums;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;

public class PayPalSnappingRecyclerView {
    public static void f(PayPalSnappingRecyclerView view, ContingencyEventsModel events) {
    }

    public static void i() {
    }

    public static void l(DialogMaker dialogMaker) {
    }

    public static void n(PayPalSnappingRecyclerView view, Boolean visible) {
    }

    public static void p(PayPalSnappingRecyclerView recyclerView, View view, int position) {
    }

    public static void r(PEnums.TransitionName transition, String offer, DialogMaker dialogMaker) {
    }
}
