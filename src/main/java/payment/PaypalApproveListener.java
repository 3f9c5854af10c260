/*
 * When the buyer approves the PayPal checkout, asks the SDK to capture the order and routes the
 * result to a PaypalCaptureListener bound to the same PaymentPaypal screen.
 */
package payment;

import androidx.annotation.NonNull;

import com.weltefen.am.ui.payment.PaymentPaypal;
import com.paypal.checkout.approve.Approval;
import com.paypal.checkout.approve.OnApprove;

public final class PaypalApproveListener implements OnApprove
	{
		public final PaymentPaypal paymentPaypal;
		
		public PaypalApproveListener(final PaymentPaypal paymentPaypal)
		{
			this.paymentPaypal = paymentPaypal;
		}
		
		@Override
		public final void onApprove(@NonNull final Approval approval) 
		{
			approval.getOrderActions().capture(new PaypalCaptureListener(paymentPaypal));
		}
	}
