/*
 * Builds a new SettingsViewModel on every get call from an AppRepository and a MovieRepository
 * provider. A third provider, for AdSettings, is still asked for an instance each time.
 */
package com.weltefen.am.ui.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import repository.AppRepository;
import repository.MovieRepository;

import settings.AdSettings;

public final class SettingsViewModel_Factory implements Factory {
  public final Provider<AppRepository> repositoryProvider;

  public final Provider<MovieRepository> serviceProvider;

  public final Provider<AdSettings> configProvider;

  public SettingsViewModel_Factory(Provider<AppRepository> repositoryProvider,
      Provider<MovieRepository> serviceProvider, Provider<AdSettings> configProvider) {
    this.repositoryProvider = repositoryProvider;
    this.serviceProvider = serviceProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    // The repository is obtained before the service, in the constructor's parameter order.
    SettingsViewModel instance = new SettingsViewModel(repositoryProvider.get(), serviceProvider.get());
    // the config is provided but the view model does not keep it
    configProvider.get();
    return instance;
  }
}
