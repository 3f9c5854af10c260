/*
 * When PayPal checkout reports the buyer's approval, asks the SDK to capture the order and hands
 * the result to a PaymentCaptureListener tied to the same Payment screen.
 */
package payment;

import androidx.annotation.NonNull;

import com.weltefen.am.ui.payment.Payment;
import com.paypal.checkout.approve.Approval;
import com.paypal.checkout.approve.OnApprove;

public final class PaymentApproveListener implements OnApprove
	{
		public final Payment payment;
		
		public PaymentApproveListener(final Payment payment)
		{
			this.payment = payment;
		}
		
		@Override
		public final void onApprove(@NonNull final Approval approval) 
		{
			approval.getOrderActions().capture(new PaymentCaptureListener(payment));
		}
	}
