package com.weltefen.am.ui.viewmodels;

import ea.AdSettings;

import app.api.ApiClient;

import m8.MovieRepository;

import vj.a_2;

import wh.d_2;

/**
 * Builds a new GenresViewModel on each get(), so each call also builds all fifteen paged lists
 * anew. Arguments follow the constructor: MovieRepository, ApiClient, AdSettings.
 */
public final class GenresViewModel_Factory implements d_2 {

    public final a_2<MovieRepository> movieRepositoryProvider;

    public final a_2<ApiClient> apiClientProvider;

    public final a_2<AdSettings> adSettingsProvider;

    public GenresViewModel_Factory(a_2<MovieRepository> movieRepositoryProvider, a_2<ApiClient> apiClientProvider, a_2<AdSettings> adSettingsProvider) {
        this.movieRepositoryProvider = movieRepositoryProvider;
        this.apiClientProvider = apiClientProvider;
        this.adSettingsProvider = adSettingsProvider;
    }

    @Override
    public final Object get() {
        return new GenresViewModel(this.movieRepositoryProvider.get(), this.apiClientProvider.get(), this.adSettingsProvider.get());
    }
}
