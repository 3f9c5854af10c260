// Stand-in for PayPal Checkout's CardUiModel (the SDK doesn't resolve here and payments can't run here): the funding-card models (cast types only).
package com.paypal.pyplcheckout.ui.feature.home.customviews;

public abstract class CardUiModel {
    public static class PaymentSourceUiModel extends CardUiModel {
    }

    public static class OfferCardUiModel extends CardUiModel {
    }

    public static class AddCardUiModel extends CardUiModel {
        public static class Native extends AddCardUiModel {
        }
    }
}
