// Stand-in for PayPal Checkout's CreateOrder (the SDK doesn't resolve here and payments can't run here): the app builds its order here.
package com.paypal.checkout.createorder;

public interface CreateOrder {
    void create(CreateOrderActions createOrderActions);
}
