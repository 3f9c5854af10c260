/*
 * Creates a new StreamingGenresViewModel on each get call, handing it the MovieRepository that its
 * provider returns at that moment; the factory keeps no instance between calls.
 */
package com.weltefen.am.ui.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import repository.MovieRepository;

public final class StreamingGenresViewModel_Factory implements Factory {
  public final Provider<MovieRepository> serviceProvider;

  public StreamingGenresViewModel_Factory(Provider<MovieRepository> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public final Object get() {
    return new StreamingGenresViewModel(serviceProvider.get());
  }
}
