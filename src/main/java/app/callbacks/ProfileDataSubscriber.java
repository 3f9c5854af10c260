/*
 * Receives the signed-in user's SubscriptionInfo from an RxJava stream and fills the fragment's
 * navigation header and profile bar with it. For premium users it first starts a subscription
 * status check, whose LiveData result goes to a different observer depending on the payment
 * method. It then stores the user in the item callback and shows avatar, name, email and
 * verification state. It may also open a bottom dialog asking for e-mail verification, and it
 * toggles the upgrade and subscription buttons. An error resets the header to its signed-out look;
 * completion and subscription take no action.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.dialogs.ClickDispatcher;

import clicks.ActionClickListener;

import com.weltefen.am.R;

import androidx.core.content.ContextCompat;

import io.reactivex.rxjava3.disposables.Disposable;

import app.handlers.ClickListener;

import helpers.CastHelper;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;

import app.util2.ViewUtils;

import app.equality.DismissDialogListener;
import app.subscriptions.SubscriptionInfo;

public final class ProfileDataSubscriber implements Observer {
    public final ContentFragment fragment;

    public ProfileDataSubscriber(final ContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onNext(final Object o) {
        // The cast is unchecked, so the stream must emit SubscriptionInfo or onNext throws
        // ClassCastException.
        final SubscriptionInfo info = (SubscriptionInfo)o;
        // Only premium 1 starts a status check; 0 or any other value goes straight to filling the
        // header.
        if (info.getPremium() == 1) {
            final ContentFragment fragment = this.fragment;
            // The payment provider decides which status check runs
            if (info.getPaymentMethod() != null && !info.getPaymentMethod().isEmpty()) {
                // Each recognised method string uses its own fetch call and LiveData. An
                // unrecognised non-empty string falls to ListsObserver mode 3, and a null or empty
                // one to HomeObserver mode 4.
                if ("paypal".equals(info.getPaymentMethod())) {
                    fragment.subscriptionViewModel.fetchStatus();
                    // ExpiryObserver mode 1 reads this result as a LoginResponse and acts only
                    // when its subscription is "expired".
                    fragment.subscriptionViewModel.statusData.observe(fragment.getViewLifecycleOwner(), new ExpiryObserver(fragment, 1));
                }
                else if ("stripe".equals(info.getPaymentMethod())) {
                    // Both calls run, in this order, before stripeStatusData is observed.
                    // HomeContentObserver mode 2 then refreshes and signs the user out when no
                    // time remains.
                    fragment.subscriptionViewModel.prepareStripe();
                    fragment.subscriptionViewModel.fetchStripeStatus();
                    fragment.subscriptionViewModel.stripeStatusData.observe(fragment.getViewLifecycleOwner(), new HomeContentObserver(fragment, 2));
                }
                else {
                    fragment.subscriptionViewModel.fetchStatus();
                    fragment.subscriptionViewModel.statusData.observe(fragment.getViewLifecycleOwner(), new ListsObserver(fragment, 3));
                }
            }
            else {
                fragment.subscriptionViewModel.fetchStatus();
                fragment.subscriptionViewModel.statusData.observe(fragment.getViewLifecycleOwner(), new HomeObserver(fragment, 4));
            }
            // Shown here for premium users, and set again by the premium check near the end of
            // this method.
            fragment.headerBinding.subscriptionButton.setVisibility(View.VISIBLE);
        }
        // The user is stored before the lines below read getProfile() from the same callback for
        // avatar and name.
        this.fragment.itemActionCallback.setUser(info);
        // With a non-empty profile list, both avatars come from the current profile; with an empty
        // list, they come from the account itself.
        if (!info.getProfiles().isEmpty()) {
            ViewUtils.loadImage(this.fragment.requireActivity(), this.fragment.headerBinding.avatar, this.fragment.itemActionCallback.getProfile().getAvatar());
            ViewUtils.loadImage(this.fragment.requireActivity(), this.fragment.binding.profileBar.avatar, this.fragment.itemActionCallback.getProfile().getAvatar());
        }
        else {
            ViewUtils.loadImage(this.fragment.requireActivity(), this.fragment.headerBinding.avatar, info.getAvatar());
            ViewUtils.loadImage(this.fragment.requireActivity(), this.fragment.binding.profileBar.avatar, info.getAvatar());
        }
        this.fragment.headerBinding.signedOutView.setVisibility(View.GONE);
        this.fragment.headerBinding.userName.setVisibility(View.VISIBLE);
        this.fragment.headerBinding.userEmail.setVisibility(View.VISIBLE);
        this.fragment.headerBinding.userEmail.setVisibility(View.VISIBLE);
        this.fragment.headerBinding.accountLayout.setVisibility(View.VISIBLE);
        this.fragment.headerBinding.accountButton.setVisibility(View.VISIBLE);
        if (!info.getProfiles().isEmpty()) {
            this.fragment.headerBinding.userName.setText(this.fragment.itemActionCallback.getProfile().getName());
        }
        else {
            this.fragment.headerBinding.userName.setText(info.getName());
        }
        this.fragment.headerBinding.userEmail.setText(info.getEmail());
        // A null verification timestamp is the only unverified signal; any non-null value shows
        // the verified label in green.
        if (info.getEmailVerifiedAt() == null) {
            this.fragment.headerBinding.verifiedStatus.setText(R.string.non_verified);
            this.fragment.headerBinding.verifiedStatus.setTextColor(ContextCompat.getColor(this.fragment.requireActivity(), R.color.red_A700));
        }
        else {
            this.fragment.headerBinding.verifiedStatus.setText(R.string.verified);
            this.fragment.headerBinding.verifiedStatus.setTextColor(ContextCompat.getColor(this.fragment.requireActivity(), R.color.light_green_400));
        }
        // Ask for e-mail verification when it is required and still missing
        if (this.fragment.adSettings.getSettings().getSkipEmailCheck() != 1) {
            // For example, skipEmailCheck 0, emailVerify 1 and an unverified user open the dialog,
            // while skipEmailCheck 1 suppresses it whatever else holds.
            if (this.fragment.adSettings.getSettings().getEmailVerify() == 1 && info.getEmailVerifiedAt() == null) {
                final Dialog dialog = new Dialog(this.fragment.requireActivity());
                final WindowManager.LayoutParams attributesLayout = com.amazon.device.ads.s_2.e(0, CastHelper.prepareWindow(dialog, 1, R.layout.dialog_email_verify_notice, false));
                androidx.fragment.app.a_2.i(dialog, attributesLayout);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the notice covers the window
                // from the bottom.
                attributesLayout.gravity = 80;
                attributesLayout.width = -1;
                attributesLayout.height = -1;
                final TextView tvLine = (TextView)dialog.findViewById(R.id.mailTitle);
                final LinearLayout linearLayout = (LinearLayout)dialog.findViewById(R.id.resendTokenButton);
                final ImageButton imageButton = (ImageButton)dialog.findViewById(R.id.bt_close);
                final Button button = (Button)dialog.findViewById(R.id.btnRestart);
                linearLayout.setOnClickListener(new SubscriptionDialogClickListener(this, button, linearLayout, imageButton, dialog, tvLine, attributesLayout));
                button.setOnClickListener(new ActionClickListener(this, 1));
                android.support.v4.media.a_2.d(dialog, attributesLayout, R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 5));
                dialog.show();
                dialog.getWindow().setAttributes(attributesLayout);
            }
        }
        // Premium 0 shows the upgrade button. Any other value, including values that skipped the
        // status check above, shows the subscription button instead.
        if (info.getPremium() == 0) {
            this.fragment.headerBinding.upgradeButton.setVisibility(View.VISIBLE);
            this.fragment.headerBinding.subscriptionButton.setVisibility(View.GONE);
        }
        else {
            this.fragment.headerBinding.upgradeButton.setVisibility(View.GONE);
            this.fragment.headerBinding.subscriptionButton.setVisibility(View.VISIBLE);
        }
        // The dispatcher receives this subscriber and the current info, so each emission rebinds
        // the button to the latest data.
        this.fragment.headerBinding.subscriptionButton.setOnClickListener(new ClickDispatcher(3, this, info));
        this.fragment.headerBinding.accountButton.setOnClickListener(new ClickListener(this, 1));
    }

    @Override
    public final void onError(@NotNull final Throwable t) {
        // Undoes what onNext shows: the loading view, account views, avatar, verification label
        // and upgrade button are hidden, and the signed-out view is shown.
        this.fragment.binding.profileBar.loadingView.setVisibility(View.GONE);
        this.fragment.headerBinding.upgradeButton.setVisibility(View.GONE);
        this.fragment.headerBinding.signedOutView.setVisibility(View.VISIBLE);
        this.fragment.headerBinding.userName.setVisibility(View.GONE);
        this.fragment.headerBinding.userEmail.setVisibility(View.GONE);
        this.fragment.headerBinding.userEmail.setVisibility(View.GONE);
        this.fragment.headerBinding.accountLayout.setVisibility(View.GONE);
        this.fragment.headerBinding.avatar.setVisibility(View.GONE);
        this.fragment.headerBinding.userName.setText("");
        this.fragment.headerBinding.userName.setText("");
        this.fragment.headerBinding.verifiedStatus.setVisibility(View.GONE);
        this.fragment.headerBinding.accountButton.setVisibility(View.GONE);
    }

    @Override
    public final void onSubscribe(@NotNull final Disposable handle) {
    }
}
