// Stand-in for PayPal Checkout's OrderRequest (the SDK doesn't resolve here and payments can't run here): an order to create (no order is sent here, so its parts are not kept).
package com.paypal.checkout.order;

import com.paypal.checkout.createorder.OrderIntent;
import java.util.List;

public final class OrderRequest {
    public OrderRequest(OrderIntent intent, AppContext appContext, List<PurchaseUnit> purchaseUnits) {
    }
}
