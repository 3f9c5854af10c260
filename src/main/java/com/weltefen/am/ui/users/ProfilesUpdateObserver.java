/*
 * Watches a profile-changing request and reacts to its reply on the main thread. A reply through
 * onNext starts a fresh load of the profile list on an I/O thread. Its result goes to a
 * ProfilesRefreshObserver that is given this observer. A failure only shows a short toast on the
 * profiles screen.
 */
package com.weltefen.am.ui.users;

import android.widget.Toast;

import app.subscriptions.SubscriptionInfo;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * After a profile was added or got a new avatar, reloads the list (ProfilesRefreshObserver).
 */
public final class ProfilesUpdateObserver implements Observer<SubscriptionInfo> {
    /**
     * The screen is both the Toast context and the holder of the apiService used to reload the
     * list.
     */
    public final UserProfiles userProfiles;

    public ProfilesUpdateObserver(UserProfiles userProfiles) {
        this.userProfiles = userProfiles;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(SubscriptionInfo info) {
        // The request runs on an I/O thread and its result arrives on the main thread, so
        // ProfilesRefreshObserver may touch views.
        userProfiles.apiService.loadProfiles().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProfilesRefreshObserver(this));
    }

    @Override
    public void onError(Throwable e) {
        // The error itself is dropped; the user only sees a generic toast.
        Toast.makeText(userProfiles, "Error !", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
