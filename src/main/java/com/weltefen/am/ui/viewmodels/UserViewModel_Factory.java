/*
 * Builds a UserViewModel on each get call from the ApiService provider alone.
 */
package com.weltefen.am.ui.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import repository.ApiService;
import repository.MovieRepository;

import settings.AdSettings;

public final class UserViewModel_Factory implements Factory {
  public final Provider<ApiService> userRepositoryProvider;

  public final Provider<MovieRepository> serviceProvider;

  public final Provider<AdSettings> configProvider;

  public UserViewModel_Factory(Provider<ApiService> userRepositoryProvider,
      Provider<MovieRepository> serviceProvider, Provider<AdSettings> configProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.serviceProvider = serviceProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    ApiService repository = userRepositoryProvider.get();
    // The MovieRepository and AdSettings providers are still asked for instances, which are then
    // dropped, because the UserViewModel constructor takes only the ApiService.
    serviceProvider.get();
    configProvider.get();
    return new UserViewModel(repository);
  }
}
