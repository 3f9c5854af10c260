// Stand-in for PayPal Checkout's OrderRequest (the SDK doesn't resolve here and payments can't run here): an order to create.
package com.paypal.checkout.order;

import com.paypal.checkout.createorder.OrderIntent;
import java.util.List;

public final class OrderRequest {
    public final OrderIntent intent;
    public final AppContext appContext;
    public final List<PurchaseUnit> purchaseUnits;

    public OrderRequest(OrderIntent intent, AppContext appContext, List<PurchaseUnit> purchaseUnits) {
        this.intent = intent;
        this.appContext = appContext;
        this.purchaseUnits = purchaseUnits;
    }
}
