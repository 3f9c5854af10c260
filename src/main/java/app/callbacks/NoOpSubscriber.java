/*
 * Implements an RxJava observer that takes part in a stream but acts on none of its events. onNext
 * only casts each item to SubscriptionInfo, so an item of another type throws ClassCastException.
 * Errors and completion end the stream silently.
 */
package app.callbacks;

import android.annotation.SuppressLint;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import app.subscriptions.SubscriptionInfo;

public final class NoOpSubscriber implements Observer {
    @Override
    public void onSubscribe(@NotNull Disposable d) {
        // Initial subscription event. No-op.
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onNext(@NotNull Object o) {
        // The cast is the only effect; the value is otherwise discarded.
        SubscriptionInfo ignoredInfo = (SubscriptionInfo) o;
    }

    @Override
    public void onError(@NotNull Throwable error) {
        // Error terminal event. No-op.
    }

    @Override
    public void onComplete() {
        // Completion terminal event. No-op.
    }
}
