package app.callbacks;

import android.annotation.SuppressLint;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.weltefen.am.ui.splash.SplashActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import app.subscriptions.SubscriptionInfo;
import app.util2.ViewUtils;

/**
 * Used when the payment method is neither "paypal" nor "stripe". Any emitted value restarts the
 * app at the splash screen, while errors and completion leave the screen unchanged.
 */
public final class SubscriptionEndRedirectSubscriber implements Observer {
    public final ProfileDataSubscriber owner;

    public SubscriptionEndRedirectSubscriber(ProfileDataSubscriber owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
        // Initial subscription event. No-op.
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable error) {
        // Error terminal event. No-op.
    }

    @Override
    public void onComplete() {
        // Completion terminal event. No-op.
    }

    @Override
    public void onNext(@NotNull Object o) {
        // The value is unused, but a value that is not a SubscriptionInfo throws
        // ClassCastException here before the toast.
        SubscriptionInfo subscription = (SubscriptionInfo) o;

        // Nothing to show or restart once the fragment has left its activity.
        if (!owner.fragment.isAdded()) {
            return;
        }

        // Tell the user, then restart from the splash screen.
        ViewUtils.showToast(owner.fragment.requireActivity(), "You Subscription has ended !");
        Fragment fragment = owner.fragment;
        FragmentActivity activity = fragment.requireActivity();
        fragment.startActivity(new Intent(activity, SplashActivity.class));
        // Finished after the splash launch, so Back does not return to this activity.
        fragment.requireActivity().finish();
    }
}
