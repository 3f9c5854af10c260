/*
 * Applies a refreshed profile list to the profiles screen, reached through a
 * ProfilesUpdateObserver's userProfiles field. An emitted SubscriptionInfo replaces the adapter's
 * list and wiring, the progress bar is hidden, and a non-empty list shows the list view and sets
 * its view model flags. Errors, subscription and completion are ignored, so a failed refresh
 * leaves the progress bar as it was.
 */
package com.weltefen.am.ui.users;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import u7.Profile;
import app.subscriptions.SubscriptionInfo;

public final class ProfilesRefreshObserver implements Observer {

    public final ProfilesUpdateObserver updateObserver;

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onComplete() {
    }

    public ProfilesRefreshObserver(ProfilesUpdateObserver updateObserver) {
        this.updateObserver = updateObserver;
    }

    @Override
    public final void onNext(Object value) {
        // The emitted value must be a SubscriptionInfo, or this cast throws ClassCastException.
        SubscriptionInfo response = (SubscriptionInfo) value;
        ProfilesAdapter profilesAdapter = this.updateObserver.userProfiles.adapter;
        List<Profile> list = response.getProfiles();
        UserProfiles userProfiles = this.updateObserver.userProfiles;
        profilesAdapter.profiles = list;
        profilesAdapter.context = userProfiles;
        profilesAdapter.actionCallback = userProfiles.actionCallback;
        profilesAdapter.apiService = userProfiles.apiService;
        profilesAdapter.notifyDataSetChanged();
        // Hidden before the empty check, so an empty refresh still ends the loading state while
        // leaving the list's visibility alone.
        userProfiles.binding.progressBar.setVisibility(8);
        if (!response.getProfiles().isEmpty()) {
            userProfiles.binding.profilesList.setVisibility(0);
            userProfiles.viewModel.hasProfiles.set(Boolean.TRUE);
            userProfiles.viewModel.showContent.set(Boolean.TRUE);
        }
    }
}
