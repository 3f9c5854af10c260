/*
 * Creates the PayPal order for the PaymentPaypal screen. The order has one purchase unit whose
 * amount is the selected plan's price, in the currency taken from app settings, and whose
 * description comes from the plan. The intent is CAPTURE and the button action is Pay Now.
 */
package payment;

import androidx.annotation.NonNull;

import com.weltefen.am.ui.payment.PaymentPaypal;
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

public final class PaypalOrderCreator implements CreateOrder
	{
		public final PaymentPaypal paymentPaypal;
		
		public PaypalOrderCreator(final PaymentPaypal paymentPaypal)
		{
			this.paymentPaypal = paymentPaypal;
		}
		
		@Override
		public final void create(@NonNull final CreateOrderActions createOrderActions) 
		{
			// Only one purchase unit is added; CurrencyCode.valueOf throws
			// IllegalArgumentException unless the settings currency equals an enum constant name
			// exactly, including case, so a bad setting stops order creation.
			final ArrayList<PurchaseUnit> purchaseUnits = new ArrayList<>();
	        purchaseUnits.add(
	                new PurchaseUnit.Builder()
	                        .amount(
	                                new Amount.Builder()
	                                        .currencyCode(CurrencyCode.valueOf(paymentPaypal.settingsManager.getSettings().getCurrency()))
	                                        .value(paymentPaypal.plan.getPrice()).build()
	                        )
	                        .description(paymentPaypal.plan.getDescription()).build()
	        );

	        // With the CAPTURE intent, funds are collected by the capture call that
	        // PaypalApproveListener makes after approval.
	        final OrderRequest order = new OrderRequest(
	                OrderIntent.CAPTURE,
	                new AppContext.Builder()
	                        .userAction(UserAction.PAY_NOW)
	                        .build(),
	                purchaseUnits
	        );

	        // The order is submitted with no OnOrderCreated callback, so this class takes no
	        // action when creation succeeds.
	        createOrderActions.create(order, (CreateOrderActions.OnOrderCreated) null);
		}
	}
