/*
 * Creates a fresh StreamingDetailViewModel on each get call from the MovieRepository and
 * AdSettings its providers return. The factory does not set tokenManager, so it stays null until
 * the screen assigns it.
 */
package com.weltefen.am.ui.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import repository.MovieRepository;

import settings.AdSettings;

public final class StreamingDetailViewModel_Factory implements Factory {
  public final Provider<MovieRepository> serviceProvider;

  public final Provider<AdSettings> configProvider;

  public StreamingDetailViewModel_Factory(Provider<MovieRepository> serviceProvider,
      Provider<AdSettings> configProvider) {
    this.serviceProvider = serviceProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    return new StreamingDetailViewModel(serviceProvider.get(), configProvider.get());
  }
}
