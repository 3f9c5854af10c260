/*
 * Applies a profile list result to the profiles screen. It hands the list, the screen as context,
 * its action callback and its ApiService to the adapter, redraws the adapter and hides the
 * progress bar. The list view and the view model flags are switched on only for a non-empty list.
 */
package com.weltefen.am.ui.users;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import u7.Profile;
import app.subscriptions.SubscriptionInfo;

/**
 * Applies a loaded SubscriptionInfo to the profiles screen. Only b applies data; an error hides the
 * progress spinner, and completion changes nothing on screen.
 */
public final class ProfilesLoadObserver implements Observer {

    public final UserProfiles userProfiles;

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
        this.userProfiles.binding.progressBar.setVisibility(8);
    }

    @Override
    public final void onComplete() {
    }

    public ProfilesLoadObserver(UserProfiles userProfiles) {
        this.userProfiles = userProfiles;
    }

    @Override
    public final void onNext(Object value) {
        // The emitted value must be a SubscriptionInfo; any other type throws ClassCastException
        // here.
        SubscriptionInfo response = (SubscriptionInfo) value;
        UserProfiles userProfiles = this.userProfiles;
        ProfilesAdapter profilesAdapter = userProfiles.adapter;
        List<Profile> list = response.getProfiles();
        // The adapter now holds this same list object; notifyDataSetChanged below is what makes it
        // rebind with the new items.
        profilesAdapter.profiles = list;
        profilesAdapter.context = userProfiles;
        profilesAdapter.actionCallback = userProfiles.actionCallback;
        profilesAdapter.apiService = userProfiles.apiService;
        profilesAdapter.notifyDataSetChanged();
        userProfiles.binding.progressBar.setVisibility(8);
        // An empty result leaves the list view and both view model flags as they were, so an
        // earlier visible state is not reset.
        if (!response.getProfiles().isEmpty()) {
            userProfiles.binding.profilesList.setVisibility(0);
            userProfiles.viewModel.hasProfiles.set(Boolean.TRUE);
            userProfiles.viewModel.showContent.set(Boolean.TRUE);
        }
    }
}
