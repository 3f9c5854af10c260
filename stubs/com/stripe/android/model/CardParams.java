// Stand-in for Stripe's CardParams: the card details of a token request (createCardToken always declines here, so they are not kept).
package com.stripe.android.model;

public class CardParams {
    public CardParams(String number, int expMonth, int expYear, String cvc) {
    }
}
