/*
 * Dagger factory for GenresViewModel; each get() call builds a new view model from the repository,
 * API service and settings providers.
 */
package com.weltefen.am.ui.viewmodels;

import settings.AdSettings;
import app.api.ApiService;

import repository.MovieRepository;
import javax.inject.Provider;

import dagger.internal.Factory;



public final class GenresViewModel_Factory implements Factory {

    public final Provider<MovieRepository> movieRepositoryProvider;

    public final Provider<ApiService> apiClientProvider;

    public final Provider<AdSettings> adSettingsProvider;

    public GenresViewModel_Factory(Provider<MovieRepository> movieRepositoryProvider, Provider<ApiService> apiClientProvider, Provider<AdSettings> adSettingsProvider) {
        this.movieRepositoryProvider = movieRepositoryProvider;
        this.apiClientProvider = apiClientProvider;
        this.adSettingsProvider = adSettingsProvider;
    }

    /**
     * Each instance builds its own fifteen paged lists and reads the settings id again.
     */
    @Override
    public final Object get() {
        return new GenresViewModel(this.movieRepositoryProvider.get(), this.apiClientProvider.get(), this.adSettingsProvider.get());
    }
}
