package com.weltefen.am.ui.users;

import android.widget.Toast;

import bj.j_2;

import cj.b_2;

import org.jetbrains.annotations.NotNull;

import app.handlers.CapturedCallback;

import u7.Profile;

/**
 * Reports the outcome of deleting the profile in one row. On success it reloads the whole list.
 */
public final class DeleteProfileObserver implements j_2 {

    public final ProfilesAdapter.ProfileViewHolder viewHolder;

    @Override
    public final void a(@NotNull b_2 disposable) {
    }

    @Override
    public final void onComplete() {
    }

    public DeleteProfileObserver(ProfilesAdapter.ProfileViewHolder profileViewHolder) {
        this.viewHolder = profileViewHolder;
    }

    @Override
    public final void onError(@NotNull Throwable e) {
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.viewHolder.adapter.context, "Error !", 0).show();
    }

    @Override
    public final void b(Object value) {
        Profile profile = (Profile) value;
        ProfilesAdapter.ProfileViewHolder profileViewHolder = this.viewHolder;
        Toast.makeText(profileViewHolder.adapter.context, "Profile Deleted !", 0).show();
        ProfilesAdapter.ProfileActionHandler profileActionHandler = profileViewHolder.adapter.actionHandler;
        // With no action handler set, the toast still shows but the list is not reloaded. The cast
        // below needs the handler to be a CapturedCallback whose target is the UserProfiles
        // screen.
        if (profileActionHandler != null) {
            // The handler holds the profiles screen; reload its list after the deletion.
            UserProfiles userProfiles = (UserProfiles) ((CapturedCallback) profileActionHandler).target;
            userProfiles.apiService.loadProfiles().g(rj.a_2.c).e(aj.b_2.a()).c(new ProfilesLoadObserver(userProfiles));
        }
    }
}
