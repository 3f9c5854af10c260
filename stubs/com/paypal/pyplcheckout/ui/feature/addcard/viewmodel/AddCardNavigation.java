// Stand-in for PayPal Checkout's AddCardNavigation (the SDK doesn't resolve here and payments can't run here): only a type the code casts to.
package com.paypal.pyplcheckout.ui.feature.addcard.viewmodel;

public class AddCardNavigation {
}
