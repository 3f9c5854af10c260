package com.stripe.android.googlepaylauncher;

import app.equality.PayGate;
import app.media.LoginResponse;
import io.reactivex.rxjava3.functions.Consumer;

// The app's merged callbacks that the shrinker placed in this package: d is the owner, kind picks the callback.
public class a_2 implements Consumer<Object> {
    public final Object d;
    public final int kind;

    public a_2(Object d, int kind) {
        this.d = d;
        this.kind = kind;
    }

    /**
     * Every value is cast to LoginResponse and d to PayGate whatever kind holds, so any other type
     * throws ClassCastException.
     */
    @Override
    public void accept(Object value) {
        // Kind 3: the pay gate keeps the server's subscription status.
        ((PayGate) d).status = (LoginResponse) value;
    }
}
