/*
 * Routes a click to one of several targets, chosen by the kind number given at construction. The
 * target is cast to the type that kind expects, so a mismatched pair fails with a
 * ClassCastException at click time. Kind 0 clicks the sort spinner of a GenresFragment2, kind 1
 * sends a Payment screen to SplashActivity, and kind 2 closes EditProfileActivity. Kinds 3 to 6
 * pass the target and the clicked view to a static method of the matching class.
 */
package app.browse;

import android.content.Intent;
import android.view.View;

import com.weltefen.am.ui.payment.Payment;
import com.weltefen.am.ui.profile.EditProfileActivity;
import com.weltefen.am.ui.splash.SplashActivity;
import com.paypal.android.platform.authsdk.otplogin.ui.login.OtpLoginFragment;
import com.paypal.pyplcheckout.ui.feature.auth.NativeAuthParentFragment;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsTermsHeaderView;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;
import com.stripe.android.view.PaymentMethodsAdapter;

public final class DelegatingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                ((GenresFragment2) target).binding.sortSpinner.performClick();
                break;
            case 1:
                Payment payment = (Payment) target;
                // The splash screen is started while Payment is still alive, and then Payment
                // finishes, so it leaves the back stack.
                payment.startActivity(new Intent(payment,
                        SplashActivity.class));
                payment.finish();
                break;
            case 2:
                ((EditProfileActivity) target).finish();
                break;
            case 3:
                OtpLoginFragment.m((OtpLoginFragment) target, view);
                break;
            case 4:
                NativeAuthParentFragment.n(
                        (NativeAuthParentFragment) target, view);
                break;
            case 5:
                PayPalBillingAgreementsTermsHeaderView.a(
                        (PayPalBillingAgreementsTermsHeaderView) target, view);
                break;
            case 6:
                DialogMaker.o((DialogMaker) target, view);
                break;
            // Any kind outside 0 to 6, negatives included, lands here and treats the target as a
            // PaymentMethodsAdapter.
            default:
                PaymentMethodsAdapter.d(
                        (PaymentMethodsAdapter) target, view);
                break;
        }
    }

    public DelegatingClickListener(Object target,
                                   int kind) {
        this.kind = kind;
        this.target = target;
    }
}
