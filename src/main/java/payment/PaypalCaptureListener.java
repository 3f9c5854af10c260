/*
 * Runs after PayPal has captured an order: it logs the capture result, then asks the PaymentPaypal
 * screen's view model to subscribe the user to the chosen plan.
 */
package payment;

import androidx.annotation.NonNull;
import androidx.lifecycle.q_2;

import com.weltefen.am.ui.payment.PaymentPaypal;
import com.paypal.checkout.order.CaptureOrderResult;
import com.paypal.checkout.order.OnCaptureComplete;
import timber.log.Timber;

public final class PaypalCaptureListener implements OnCaptureComplete
	{
		public final PaymentPaypal paymentPaypal;
		
		public PaypalCaptureListener(final PaymentPaypal paymentPaypal)
		{
			this.paymentPaypal = paymentPaypal;
		}
		
		@Override
		public final void onCaptureComplete(@NonNull final CaptureOrderResult result) 
		{
			Timber.i("CaptureOrderResult: %s", new Object[]{result});
			// The plan id is passed as a string with the fixed second argument "1"; the result is
			// observed with the PaymentPaypal screen as owner through q_2, which is built from the
			// screen and 10.
			paymentPaypal.viewModel.subscribePlan(String.valueOf(paymentPaypal.plan.getId()), "1", paymentPaypal.plan.getName(), paymentPaypal.plan.getPackDuration())
					.observe(paymentPaypal, new q_2(paymentPaypal, 10));
		}
	}
