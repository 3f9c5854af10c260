package com.weltefen.am.ui.viewmodels;

import ea.AdSettings;

import m8.MovieRepository;

import vj.a_2;

import wh.d_2;

/**
 * Creates a new HomeViewModel on each get(). The repository provider is read before the settings
 * provider, because Java evaluates arguments left to right.
 */
public final class HomeViewModel_Factory implements d_2 {

    public final a_2<MovieRepository> movieRepositoryProvider;

    public final a_2<AdSettings> adSettingsProvider;

    public HomeViewModel_Factory(a_2<MovieRepository> movieRepositoryProvider, a_2<AdSettings> adSettingsProvider) {
        this.movieRepositoryProvider = movieRepositoryProvider;
        this.adSettingsProvider = adSettingsProvider;
    }

    @Override
    public final Object get() {
        return new HomeViewModel(this.movieRepositoryProvider.get(), this.adSettingsProvider.get());
    }
}
