/*
 * RxJava observer that writes each emitted AdResult's link and click-through URL into shared
 * preferences, under the keys "link" and "clickThroughUrl". Subscription, errors and completion
 * are ignored.
 */
package com.weltefen.am.ui.splash;

import android.content.SharedPreferences;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import prefs.SharedPrefsWrapper;

import org.jetbrains.annotations.NotNull;

import ads.AdResult;

/**
 * Stores the received ad link and click-through URL in the shared preferences.
 */
public final class SplashPrefsSaveSubscriber implements Observer {
    public final SplashActivity.SplashActivityHolder holder;

    public SplashPrefsSaveSubscriber(final SplashActivity.SplashActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onNext(Object result) {
        // The cast throws ClassCastException if the stream emits anything other than an AdResult.
        AdResult adCheckData = (AdResult) result;
        SharedPrefsWrapper wrapper = holder.activity.prefsWrapper;
        String link = adCheckData.getLink();
        SharedPreferences.Editor editor = wrapper.editor;
        // Each value is saved by its own synchronous commit, so the apply afterwards has no
        // pending edits left to write.
        editor.putString("link", link).commit();
        editor.putString("clickThroughUrl", adCheckData.getClickThroughUrl()).commit();
        editor.apply();
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
    }

    @Override
    public void onComplete() {
    }
}
