package com.weltefen.am.ui.viewmodels;

import ea.AdSettings;

import m8.MovieRepository;
import m8.PlaybackHelper;

import vj.a_2;

import wh.d_2;

/**
 * Builds a new AnimeViewModel on each get(), asking each provider at that moment. Arguments must
 * follow the constructor's order: PlaybackHelper, MovieRepository, AdSettings.
 */
public final class AnimeViewModel_Factory implements d_2 {

    public final a_2<PlaybackHelper> playbackHelperProvider;

    public final a_2<MovieRepository> movieRepositoryProvider;

    public final a_2<AdSettings> adSettingsProvider;

    public AnimeViewModel_Factory(a_2<PlaybackHelper> playbackHelperProvider, a_2<MovieRepository> movieRepositoryProvider, a_2<AdSettings> adSettingsProvider) {
        this.playbackHelperProvider = playbackHelperProvider;
        this.movieRepositoryProvider = movieRepositoryProvider;
        this.adSettingsProvider = adSettingsProvider;
    }

    @Override
    public final Object get() {
        return new AnimeViewModel(this.playbackHelperProvider.get(), this.movieRepositoryProvider.get(), this.adSettingsProvider.get());
    }
}
