/*
 * Observer for subscription info whose callbacks all do nothing, errors included, so subscribing
 * with it runs the source only for its side effects.
 */
package com.weltefen.am.ui.devices;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import app.subscriptions.SubscriptionInfo;

import org.jetbrains.annotations.NotNull;

public final class NoOpDeviceSubscriber implements Observer<SubscriptionInfo> {
    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onNext(SubscriptionInfo info) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable error) {
    }
}
