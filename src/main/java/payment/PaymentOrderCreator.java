/*
 * Builds the PayPal order when checkout starts. It holds one purchase unit priced at the selected
 * plan's price, in the currency named by the app settings, and described by the plan's
 * description. The intent is CAPTURE, and the checkout button action is set to Pay Now.
 */
package payment;

import androidx.annotation.NonNull;

import com.weltefen.am.ui.payment.Payment;
import com.paypal.checkout.createorder.CreateOrder;
import com.paypal.checkout.createorder.CreateOrderActions;
import com.paypal.checkout.createorder.CurrencyCode;
import com.paypal.checkout.createorder.OrderIntent;
import com.paypal.checkout.createorder.UserAction;
import com.paypal.checkout.order.Amount;
import com.paypal.checkout.order.AppContext;
import com.paypal.checkout.order.OrderRequest;
import com.paypal.checkout.order.PurchaseUnit;

import java.util.ArrayList;

public final class PaymentOrderCreator implements CreateOrder
	{
		public final Payment payment;
		
		public PaymentOrderCreator(final Payment payment)
		{
			this.payment = payment;
		}
		
		@Override
		public final void create(@NonNull final CreateOrderActions createOrderActions) 
		{
			// A single purchase unit is built; CurrencyCode.valueOf needs the settings currency
			// string to match an enum constant name exactly, case included, or it throws
			// IllegalArgumentException and no order is created.
			final ArrayList<PurchaseUnit> purchaseUnits = new ArrayList<>();
	        purchaseUnits.add(
	                new PurchaseUnit.Builder()
	                        .amount(
	                                new Amount.Builder()
	                                        .currencyCode(CurrencyCode.valueOf(payment.settingsManager.getSettings().getCurrency()))
	                                        .value(payment.plan.getPrice()).build()
	                        )
	                        .description(payment.plan.getDescription()).build()
	        );

	        // CAPTURE means the money is taken by the later capture call in
	        // PaymentApproveListener, not at authorization time.
	        final OrderRequest order = new OrderRequest(
	                OrderIntent.CAPTURE,
	                new AppContext.Builder()
	                        .userAction(UserAction.PAY_NOW)
	                        .build(),
	                purchaseUnits
	        );

	        // No OnOrderCreated callback is passed, so nothing in this class runs once the order
	        // exists.
	        createOrderActions.create(order, (CreateOrderActions.OnOrderCreated) null);
		}
	}
