/*
 * Dagger factory that builds a new AnimeViewModel each time get() is called, taking a
 * PlaybackHelper, a MovieRepository and AdSettings from its providers at that moment.
 */
package com.weltefen.am.ui.viewmodels;

import settings.AdSettings;
import repository.MovieRepository;
import app.data.PlaybackHelper;

import javax.inject.Provider;

import dagger.internal.Factory;


public final class AnimeViewModel_Factory implements Factory {

    public final Provider<PlaybackHelper> playbackHelperProvider;

    public final Provider<MovieRepository> movieRepositoryProvider;

    public final Provider<AdSettings> adSettingsProvider;

    public AnimeViewModel_Factory(Provider<PlaybackHelper> playbackHelperProvider, Provider<MovieRepository> movieRepositoryProvider, Provider<AdSettings> adSettingsProvider) {
        this.playbackHelperProvider = playbackHelperProvider;
        this.movieRepositoryProvider = movieRepositoryProvider;
        this.adSettingsProvider = adSettingsProvider;
    }

    /**
     * Providers are read on every call rather than in the constructor, so each view model gets
     * what the providers return then, and creating the factory does not build those dependencies.
     */
    @Override
    public final Object get() {
        return new AnimeViewModel(this.playbackHelperProvider.get(), this.movieRepositoryProvider.get(), this.adSettingsProvider.get());
    }
}
