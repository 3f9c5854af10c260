/*
 * Dagger factory for CastersViewModel; get() builds a new instance on each call.
 */
package com.weltefen.am.ui.viewmodels;

import settings.AdSettings;
import app.api.ApiService;

import repository.MovieRepository;
import javax.inject.Provider;

import dagger.internal.Factory;



public final class CastersViewModel_Factory implements Factory {

    public final Provider<MovieRepository> movieRepositoryProvider;

    public final Provider<ApiService> apiClientProvider;

    public final Provider<AdSettings> adSettingsProvider;

    public CastersViewModel_Factory(Provider<MovieRepository> movieRepositoryProvider, Provider<ApiService> apiClientProvider, Provider<AdSettings> adSettingsProvider) {
        this.movieRepositoryProvider = movieRepositoryProvider;
        this.apiClientProvider = apiClientProvider;
        this.adSettingsProvider = adSettingsProvider;
    }

    /**
     * Each call asks all three providers for a value, in field order, then passes the repository
     * to the CastersViewModel constructor; an exception from any provider stops construction.
     */
    @Override
    public final Object get() {
        MovieRepository movieRepository = this.movieRepositoryProvider.get();
        ApiService apiClient = this.apiClientProvider.get();
        AdSettings adSettings = this.adSettingsProvider.get();
        return new CastersViewModel(movieRepository);
    }
}
