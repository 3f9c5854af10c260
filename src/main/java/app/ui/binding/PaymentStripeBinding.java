/*
 * Inflates the card checkout layout with no parent. It looks up the plan name, the card number,
 * expiry and security-code text fields, the pay button and a progress bar by id. Only inflate
 * creates instances, and it leaves attaching the root to the caller.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.weltefen.am.R;

/**
 * View binding of the card checkout.
 */
public final class PaymentStripeBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView planName;
    public final EditText cardNumber;
    public final EditText cardExpiry;
    public final EditText cardCvc;
    public final Button payButton;
    public final ProgressBar progressBar;

    private PaymentStripeBinding(LinearLayout rootView) {
        this.rootView = rootView;
        planName = rootView.findViewById(R.id.plan_name);
        cardNumber = rootView.findViewById(R.id.card_number);
        cardExpiry = rootView.findViewById(R.id.card_expiry);
        cardCvc = rootView.findViewById(R.id.card_cvc);
        payButton = rootView.findViewById(R.id.bt_pay);
        progressBar = rootView.findViewById(R.id.progressBar);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PaymentStripeBinding inflate(LayoutInflater inflater) {
        // The root must be a LinearLayout, or the cast throws before any view is looked up. The
        // null parent means no layout params are made from the root's layout_ attributes.
        return new PaymentStripeBinding((LinearLayout) inflater.inflate(R.layout.payment_stripe, null, false));
    }
}
