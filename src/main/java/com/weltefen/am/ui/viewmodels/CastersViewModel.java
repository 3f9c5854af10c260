package com.weltefen.am.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cj.a_2;

import m8.MovieRepository;

import w4.a0_2;

/**
 * Holds the search query and a paging config. onCleared calls d() on disposables after
 * super.onCleared().
 */
public class CastersViewModel extends ViewModel {

    public final a_2 disposables = new a_2();

    public final MutableLiveData<String> query;

    public final a0_2.b_2 config;

    public final MovieRepository movieRepository;

    public CastersViewModel(MovieRepository movieRepository) {
        new MutableLiveData<>();
        query = new MutableLiveData<>();
        new MutableLiveData<>();
        a0_2.b_2.a_2 configBuilder = new a0_2.b_2.a_2();
        configBuilder.d = false;
        configBuilder.b(12);
        configBuilder.b = 12;
        configBuilder.c = 12;
        config = configBuilder.a();
        this.movieRepository = movieRepository;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        this.disposables.d();
    }
}
