/*
 * Handles clicks with one listener class that carries three untyped slots (owner, item, extra) and
 * casts them differently for each kind. Kind 0 sends the text of a report dialog. Kind 1 cancels
 * the user's subscription through the API and closes its dialog. Kind 2 opens the payment screen
 * that matches the configured default payment method. Kind 3 plays an episode stream and hides its
 * dialog. Every other kind forwards to FundingOptionViewHolder.d. The caller must pass objects
 * whose types match the kind, or onClick throws ClassCastException.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.weltefen.am.R;
import com.weltefen.am.ui.payment.Payment;
import com.weltefen.am.ui.payment.PaymentPaypal;
import com.weltefen.am.ui.payment.PaymentStripe;
import com.weltefen.am.ui.seriedetails.EpisodeDetailsActivity;
import com.paypal.pyplcheckout.ui.feature.home.adapters.FundingOptionViewHolder;
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;

import kotlin.jvm.functions.Function0;
import app.equality.DismissDialogListener;
import app.payments.PaymentPlansAdapter;
import app.plans.PaymentPlan;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.subscriptions.SubscriptionInfo;
import app.util2.ViewUtils;
import media.MediaItem2;

public final class ClickHandler implements View.OnClickListener {
    // Selects which click action this instance performs.
    public final int kind;
    /**
     * Holds a ContentFragment for kind 0, a ProfileDataSubscriber for 1, a
     * PaymentPlansAdapter.PlanViewHolder for 2, an EpisodeDetailsActivity for 3, and a
     * FundingOptionViewHolder for any other kind.
     */
    public final Object owner;
    /**
     * Holds an EditText, SubscriptionInfo, Context or MediaItem2 for kinds 0 to 3, and a
     * PaymentSourceUiModel for any other kind.
     */
    public final Object item;
    /**
     * Holds a Dialog for kinds 0, 1 and 3, a PaymentPlan for kind 2, and a Function0 for any other
     * kind.
     */
    public final Object extra;

    public ClickHandler(int kind, Object owner, Object item, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.extra = extra;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                ContentFragment frag = (ContentFragment) owner;
                EditText editText = (EditText) item;
                Dialog dialog = (Dialog) extra;
                // The report goes out only when the EditText holds an Editable; otherwise nothing
                // is sent and no observer is registered.
                if (editText.getText() != null) {
                    String name = frag.authManager.getUserInfo().getName();
                    String email = frag.authManager.getUserInfo().getEmail();
                    if (!TextUtils.isEmpty(name)) {
                        frag.reportViewModel.sendReport(name, editText.getText().toString());
                    } else if (!TextUtils.isEmpty(email)) {
                        frag.reportViewModel.sendReport(email, editText.getText().toString());
                    } else {
                        frag.reportViewModel.sendReport("User", editText.getText().toString());
                    }
                    // Each click registers one more DialogResultObserver on reportResult, tied to
                    // the activity's lifecycle rather than the fragment's view.
                    frag.reportViewModel.reportResult.observe(frag.requireActivity(),
                            new DialogResultObserver(0, frag, dialog));
                }
                return;
            }
            case 1: {
                ProfileDataSubscriber subscriber = (ProfileDataSubscriber) owner;
                SubscriptionInfo info = (SubscriptionInfo) item;
                Dialog dialog = (Dialog) extra;
                String paymentMethod = info.getPaymentMethod();
                ContentFragment frag = subscriber.fragment;
                // Only an exact "paypal" uses cancelPaypalSubscription. "stripe" and any other or
                // missing method both call cancelSubscription and differ only in the subscriber
                // that receives the result. Each request runs on the io scheduler and delivers its
                // result on the main thread.
                if (paymentMethod != null && !info.getPaymentMethod().isEmpty()
                        && info.getPaymentMethod().equals("paypal")) {
                    frag.movieRepository.api.cancelPaypalSubscription()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SubscriptionEndSubscriber(subscriber));
                } else if (info.getPaymentMethod() != null && !info.getPaymentMethod().isEmpty()
                        && info.getPaymentMethod().equals("stripe")) {
                    frag.movieRepository.api.cancelSubscription()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SubscriptionEndAlertSubscriber(subscriber));
                } else {
                    frag.movieRepository.api.cancelSubscription()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SubscriptionEndRedirectSubscriber(subscriber));
                }
                // The dialog closes as soon as the request is started, without waiting for the
                // server's answer.
                dialog.dismiss();
                return;
            }
            case 2: {
                PaymentPlansAdapter.PlanViewHolder holder = (PaymentPlansAdapter.PlanViewHolder) owner;
                Context context = (Context) item;
                PaymentPlan plan = (PaymentPlan) extra;
                PaymentPlansAdapter adapter = holder.adapter;
                // The value is matched exactly and case-sensitively against "All", "Paypal" and
                // "Stripe". Any other value, including null, makes the click do nothing, since
                // each comparison calls equals on the literal.
                String defaultPayment = adapter.settingsManager.getSettings().getDefaultPayment();
                if ("All".equals(defaultPayment)) {
                    Intent intent = new Intent(context, Payment.class);
                    intent.putExtra("payment", plan);
                    context.startActivity(intent);
                } else if ("Paypal".equals(defaultPayment)) {
                    // PayPal checkout needs a client id. When it is null, a warning dialog appears
                    // instead, and both of its buttons just dismiss it.
                    if (adapter.settingsManager.getSettings().getPaypalClientId() != null) {
                        Intent intent = new Intent(context, PaymentPaypal.class);
                        intent.putExtra("payment", plan);
                        context.startActivity(intent);
                    } else {
                        Dialog dialog = com.google.android.gms.internal.ads.a_2.c(context, 1,
                                R.layout.dialog_paypal_warning, true);
                        WindowManager.LayoutParams params = com.amazon.device.ads.s_2.e(0, dialog.getWindow());
                        androidx.fragment.app.a_2.i(dialog, params);
                        // -2 is WindowManager.LayoutParams.WRAP_CONTENT, so the warning dialog is
                        // sized to its content.
                        params.width = -2;
                        params.height = -2;
                        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DismissDialogListener(dialog, 19));
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 19));
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                    }
                } else if ("Stripe".equals(defaultPayment)) {
                    Intent intent = new Intent(context, PaymentStripe.class);
                    intent.putExtra("payment", plan);
                    context.startActivity(intent);
                }
                return;
            }
            case 3: {
                EpisodeDetailsActivity activity = (EpisodeDetailsActivity) owner;
                MediaItem2 media = (MediaItem2) item;
                Dialog dialog = (Dialog) extra;
                // The stream link comes from the MediaItem2 itself. hide() keeps the dialog
                // instance alive, so it can be shown again, unlike dismiss().
                ViewUtils.playStream(activity, media.getLink(), media, activity.settingsManager);
                dialog.hide();
                return;
            }
            default:
                // Any kind above 3 hands the three slots and the clicked view to
                // FundingOptionViewHolder.d unchanged.
                FundingOptionViewHolder.d((FundingOptionViewHolder) owner, (CardUiModel.PaymentSourceUiModel) item,
                        (Function0) extra, v);
                return;
        }
    }
}
