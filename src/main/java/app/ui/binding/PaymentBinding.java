/*
 * Inflates the checkout layout with no parent. It resolves the close button, plan name and price,
 * the PayPal payment button, a second pay button and a back button by id. Only inflate creates
 * instances, and it leaves attaching the root to the caller.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.paypal.checkout.paymentbutton.PaymentButton;
import com.weltefen.am.R;

/**
 * View binding of the checkout screens (PayPal, and card where offered).
 */
public final class PaymentBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageButton closeButton;
    public final TextView planName;
    public final TextView planPrice;
    public final PaymentButton paypalButton;
    public final Button stripeButton;
    public final Button backButton;

    private PaymentBinding(LinearLayout rootView) {
        this.rootView = rootView;
        closeButton = rootView.findViewById(R.id.bt_close);
        planName = rootView.findViewById(R.id.plan_name);
        planPrice = rootView.findViewById(R.id.plan_price);
        paypalButton = rootView.findViewById(R.id.paypal_button);
        // Any of these ids absent from the layout leaves its field null, since findViewById
        // reports a missing view that way.
        stripeButton = rootView.findViewById(R.id.bt_pay_stripe);
        backButton = rootView.findViewById(R.id.bt_back_home);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PaymentBinding inflate(LayoutInflater inflater) {
        return new PaymentBinding((LinearLayout) inflater.inflate(R.layout.payment, null, false));
    }
}
