// Stand-in for Stripe's Token: a card token's id (createCardToken always declines here, so no token is ever made).
package com.stripe.android.model;

public class Token {
    private String id;

    public String getId() {
        // Always null here, unlike a real Stripe token.
        return id;
    }
}
