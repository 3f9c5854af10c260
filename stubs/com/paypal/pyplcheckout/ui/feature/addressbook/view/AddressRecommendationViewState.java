// Stand-in for PayPal Checkout's AddressRecommendationViewState (the SDK doesn't resolve here and payments can't run here): only a type the code casts to.
package com.paypal.pyplcheckout.ui.feature.addressbook.view;

public class AddressRecommendationViewState {
}
