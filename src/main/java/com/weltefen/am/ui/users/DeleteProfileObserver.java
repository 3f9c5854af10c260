/*
 * Reacts to the result of a profile deletion request. Each emitted item shows a short "Profile
 * Deleted !" toast and, when the adapter has an action handler, starts a fresh profile load whose
 * result goes to a ProfilesLoadObserver. An error shows an "Error !" toast instead, and
 * subscription and completion do nothing.
 */
package com.weltefen.am.ui.users;

import android.widget.Toast;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;


import org.jetbrains.annotations.NotNull;

import app.handlers.CapturedCallback;


public final class DeleteProfileObserver implements Observer {

    /**
     * The row that started the deletion; its adapter supplies the context for both toasts and the
     * action handler used to reach the profiles screen.
     */
    public final ProfilesAdapter.ProfileViewHolder viewHolder;

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    public DeleteProfileObserver(ProfilesAdapter.ProfileViewHolder profileViewHolder) {
        this.viewHolder = profileViewHolder;
    }

    @Override
    public final void onError(@NotNull Throwable e) {
        // Duration 0 is Toast.LENGTH_SHORT; the adapter's context must already be set, which the
        // load observers do before any row is bound.
        Toast.makeText(this.viewHolder.adapter.context, "Error !", 0).show();
    }

    @Override
    public final void onNext(Object value) {
        ProfilesAdapter.ProfileViewHolder profileViewHolder = this.viewHolder;
        Toast.makeText(profileViewHolder.adapter.context, "Profile Deleted !", 0).show();
        ProfilesAdapter.ProfileActionHandler profileActionHandler = profileViewHolder.adapter.actionHandler;
        // A null handler skips the reload; a non-null one must be a CapturedCallback whose target
        // is a UserProfiles, or the casts below throw ClassCastException.
        if (profileActionHandler != null) {
            // The handler holds the profiles screen; reload its list after the deletion.
            UserProfiles userProfiles = (UserProfiles) ((CapturedCallback) profileActionHandler).target;
            // The load runs on a new thread and is observed on the main thread, because
            // ProfilesLoadObserver changes views and the adapter.
            userProfiles.apiService.loadProfiles().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ProfilesLoadObserver(userProfiles));
        }
    }
}
