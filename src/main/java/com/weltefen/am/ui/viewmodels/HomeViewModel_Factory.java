/*
 * Dagger factory for HomeViewModel; get() builds a new instance on each call from the repository
 * and settings providers, read at that moment rather than when the factory is created.
 */
package com.weltefen.am.ui.viewmodels;

import settings.AdSettings;
import repository.MovieRepository;
import javax.inject.Provider;

import dagger.internal.Factory;



public final class HomeViewModel_Factory implements Factory {

    public final Provider<MovieRepository> movieRepositoryProvider;

    public final Provider<AdSettings> adSettingsProvider;

    public HomeViewModel_Factory(Provider<MovieRepository> movieRepositoryProvider, Provider<AdSettings> adSettingsProvider) {
        this.movieRepositoryProvider = movieRepositoryProvider;
        this.adSettingsProvider = adSettingsProvider;
    }

    @Override
    public final Object get() {
        return new HomeViewModel(this.movieRepositoryProvider.get(), this.adSettingsProvider.get());
    }
}
