package com.weltefen.am.ui.viewmodels;

import ea.AdSettings;

import app.api.ApiClient;

import m8.MovieRepository;

import vj.a_2;

import wh.d_2;

/**
 * Creates a new CastersViewModel on every get(). All three providers are asked for a value each
 * time, in field order, before the view model is built.
 */
public final class CastersViewModel_Factory implements d_2 {

    public final a_2<MovieRepository> movieRepositoryProvider;

    public final a_2<ApiClient> apiClientProvider;

    public final a_2<AdSettings> adSettingsProvider;

    public CastersViewModel_Factory(a_2<MovieRepository> movieRepositoryProvider, a_2<ApiClient> apiClientProvider, a_2<AdSettings> adSettingsProvider) {
        this.movieRepositoryProvider = movieRepositoryProvider;
        this.apiClientProvider = apiClientProvider;
        this.adSettingsProvider = adSettingsProvider;
    }

    @Override
    public final Object get() {
        MovieRepository movieRepository = this.movieRepositoryProvider.get();
        ApiClient apiClient = this.apiClientProvider.get();
        AdSettings adSettings = this.adSettingsProvider.get();
        return new CastersViewModel(movieRepository);
    }
}
