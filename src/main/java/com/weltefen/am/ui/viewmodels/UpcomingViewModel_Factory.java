/*
 * Builds an UpcomingViewModel on each get call from the MovieRepository and AdSettings providers.
 * It then assigns the SharedPrefsWrapper from a third provider to the view model's upcomingStore
 * field.
 */
package com.weltefen.am.ui.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import repository.MovieRepository;

import settings.AdSettings;

import prefs.SharedPrefsWrapper;

public final class UpcomingViewModel_Factory implements Factory {
  public final Provider<MovieRepository> serviceProvider;

  public final Provider<AdSettings> configProvider;

  public final Provider<SharedPrefsWrapper> storeProvider;

  public UpcomingViewModel_Factory(Provider<MovieRepository> serviceProvider,
      Provider<AdSettings> configProvider, Provider<SharedPrefsWrapper> storeProvider) {
    this.serviceProvider = serviceProvider;
    this.configProvider = configProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public final Object get() {
    UpcomingViewModel instance = new UpcomingViewModel(serviceProvider.get(), configProvider.get());
    // Assigned before the instance is returned, so callers of get always receive it with
    // upcomingStore already set from this provider.
    instance.upcomingStore = storeProvider.get();
    return instance;
  }
}
