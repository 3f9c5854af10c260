// Stand-in for Stripe's API client (card payments can't run here): every card token request is declined, so nothing is paid.
package com.stripe.android;

import android.content.Context;

import com.stripe.android.model.CardParams;
import com.stripe.android.model.Token;

public class Stripe {
    public Stripe(Context context, String publishableKey) {
    }

    public void createCardToken(CardParams cardParams, ApiResultCallback<Token> callback) {
        // Unlike Stripe, this declines at once and sends no request.
        callback.onError(new IllegalStateException("Your card was declined."));
    }
}
