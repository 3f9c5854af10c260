/*
 * Acts as an RxJava Observer whose only work is casting each item passed to onNext to
 * SubscriptionInfo; the subscribe, complete and error callbacks do nothing.
 */
package com.weltefen.am.ui.login;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import app.subscriptions.SubscriptionInfo;

public final class LoginResponseObserver implements Observer{
    public LoginResponseObserver() {
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(Object obj) {
   // An item of any other type throws ClassCastException here.
   final SubscriptionInfo result = (SubscriptionInfo) obj;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(@NotNull Throwable e) {

    }
}
