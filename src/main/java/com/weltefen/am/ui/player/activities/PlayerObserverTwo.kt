/*
 * RxJava observer that does nothing on subscribe, error or completion; onNext casts each item to
 * ResumeInfo, so any other item type throws ClassCastException, and stores no result.
 */
package com.weltefen.am.ui.player.activities

import android.annotation.SuppressLint
import app.media.ResumeInfo
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class PlayerObserverTwo : Observer<Any> {

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: Any) {
        t as ResumeInfo
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onError(e: Throwable) {
    }

    override fun onComplete() {
    }
}
