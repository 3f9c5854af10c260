/*
 * Runs after PayPal finishes capturing an order: it logs the capture result, then asks the Payment
 * screen's view model to subscribe the user to the selected plan.
 */
package payment;

import androidx.annotation.NonNull;

import com.weltefen.am.ui.payment.Payment;
import com.paypal.checkout.order.CaptureOrderResult;
import com.paypal.checkout.order.OnCaptureComplete;

import app.ui.dialogs.NetworkOptionObserver;
import timber.log.Timber;

public final class PaymentCaptureListener implements OnCaptureComplete
	{
		public final Payment payment;
		
		public PaymentCaptureListener(final Payment payment)
		{
			this.payment = payment;
		}
		
		@Override
		public final void onCaptureComplete(@NonNull final CaptureOrderResult result) 
		{
			Timber.i("CaptureOrderResult: %s", new Object[]{result});
			// The plan id is sent as a string and the second argument is always the literal "1";
			// the returned result is observed with the Payment screen as owner and a
			// NetworkOptionObserver built from the screen and 9.
			payment.viewModel.subscribePlan(String.valueOf(payment.plan.getId()), "1", payment.plan.getName(), payment.plan.getPackDuration())
					.observe(payment, new NetworkOptionObserver(payment, 9));
		}
	}
