package com.weltefen.am.ui.viewmodels;

import androidx.appcompat.app.m_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import bn.h_2;
import bn.m1_2;
import bn.n1_2;

import cj.a_2;

import ea.AdSettings;

import gj.d_2;

import h7.FifthGenrePage;
import h7.FirstGenrePage;
import h7.FourthGenrePage;
import h7.SecondGenrePage;
import h7.ThirdGenrePage;

import java.util.Objects;

import l7.FifthGenreSource;
import l7.FirstGenreSource;
import l7.FourthGenreSource;
import l7.SecondGenreSource;
import l7.ThirdGenreSource;

import app.api.ApiClient;

import m8.MovieRepository;

import app.player.callbacks.PagedListSwitcher;

import n7.FifthGenreFeed;
import n7.FirstGenreFeed;
import n7.FourthGenreFeed;
import n7.SecondGenreFeed;
import n7.ThirdGenreFeed;

import ob.GenrePagedListSwitcher;
import ob.GenresConsumer;

import app.handlers.CapturedCallback;

import w4.a0_2;
import w4.m0_2;
import w4.p_2;

import app.model2.MediaCategories;

/**
 * Owns fifteen paged lists in three groups of five: feeds, pages and sources. All are built once
 * in the constructor and live as long as the view model.
 */
public class GenresViewModel extends ViewModel {

    public final a_2 disposables = new a_2();

    public final MutableLiveData<MediaCategories> genreList = new MutableLiveData<>();

    public final MutableLiveData<String> genreName = new MutableLiveData<>();

    /**
     * config and alternateConfig differ only in d, true versus false. The lists built below use
     * neither; they take sourceConfig or feedConfig.
     */
    public final a0_2.b_2 config;

    public final a0_2.b_2 alternateConfig;

    public final MovieRepository movieRepository;

    public final p_2 firstFeedList;

    public final p_2 thirdFeedList;

    public final p_2 secondFeedList;

    public final p_2 fifthFeedList;

    public final p_2 fourthFeedList;

    public final p_2 firstPageList;

    public final p_2 thirdPageList;

    public final p_2 secondPageList;

    public final p_2 fourthPageList;

    public final p_2 fifthPageList;

    public final p_2 firstSourceList;

    public final p_2 secondSourceList;

    public final p_2 thirdSourceList;

    public final p_2 fourthSourceList;

    public final p_2 fifthSourceList;

    public GenresViewModel(MovieRepository movieRepository, ApiClient apiClient, AdSettings adSettings) {
        new MutableLiveData<>();
        a0_2.b_2.a_2 configBuilder = new a0_2.b_2.a_2();
        configBuilder.d = true;
        configBuilder.b(12);
        configBuilder.b = 12;
        configBuilder.c = 12;
        config = configBuilder.a();
        a0_2.b_2.a_2 alternateConfigBuilder = new a0_2.b_2.a_2();
        alternateConfigBuilder.d = false;
        alternateConfigBuilder.b(12);
        alternateConfigBuilder.b = 12;
        alternateConfigBuilder.c = 12;
        alternateConfig = alternateConfigBuilder.a();
        this.movieRepository = movieRepository;
        // All fifteen source, feed and page objects share the same apiClient and adSettings
        // instances.
        FourthGenreSource fourthSource = new FourthGenreSource(apiClient, adSettings);
        ThirdGenreSource thirdSource = new ThirdGenreSource(apiClient, adSettings);
        SecondGenreSource secondSource = new SecondGenreSource(apiClient, adSettings);
        FifthGenreSource fifthSource = new FifthGenreSource(apiClient, adSettings);
        FirstGenreSource firstSource = new FirstGenreSource(apiClient, adSettings);
        new MutableLiveData<>();
        SecondGenreFeed secondFeed = new SecondGenreFeed(apiClient, adSettings);
        FirstGenreFeed firstFeed = new FirstGenreFeed(apiClient, adSettings);
        ThirdGenreFeed thirdFeed = new ThirdGenreFeed(apiClient, adSettings);
        FifthGenreFeed fifthFeed = new FifthGenreFeed(apiClient, adSettings);
        FourthGenreFeed fourthFeed = new FourthGenreFeed(apiClient, adSettings);
        FirstGenrePage firstPage = new FirstGenrePage(apiClient, adSettings);
        ThirdGenrePage thirdPage = new ThirdGenrePage(apiClient, adSettings);
        SecondGenrePage secondPage = new SecondGenrePage(apiClient, adSettings);
        FourthGenrePage fourthPage = new FourthGenrePage(apiClient, adSettings);
        FifthGenrePage fifthPage = new FifthGenrePage(apiClient, adSettings);
        // sourceConfig and feedConfig are built with identical settings. Editing either builder
        // affects only the lists that received that config.
        a0_2.b_2.a_2 sourceConfigBuilder = new a0_2.b_2.a_2();
        sourceConfigBuilder.d = false;
        sourceConfigBuilder.b(12);
        sourceConfigBuilder.b = 12;
        sourceConfigBuilder.c = 12;
        a0_2.b_2 sourceConfig = sourceConfigBuilder.a();
        a0_2.b_2.a_2 feedConfigBuilder = new a0_2.b_2.a_2();
        feedConfigBuilder.d = false;
        feedConfigBuilder.b(12);
        feedConfigBuilder.b = 12;
        feedConfigBuilder.c = 12;
        a0_2.b_2 feedConfig = feedConfigBuilder.a();
        n1_2 scope = n1_2.c;
        // ioExecutor supplies every dispatcher below. mainExecutor goes to each list as a separate
        // argument.
        n.b_2 ioExecutor = n.c_2.e;
        // Built for its side effects only; the result is not kept.
        m1_2 initialDispatcher = h_2.a(ioExecutor);
        m0_2 initialFactory = new m0_2<>(initialDispatcher, new w4.e_2(initialDispatcher, firstSource));
        n.a_2 mainExecutor;
        // mainExecutor is first assigned inside this statement's arguments. Every later list reads
        // it, so this statement must stay ahead of them or the code no longer compiles.
        new p_2<>(scope, sourceConfig, initialFactory, h_2.a(mainExecutor = n.c_2.d), initialDispatcher);
        // Each list gets its own dispatcher from h_2.a(ioExecutor), and that same dispatcher is
        // passed to both its factory and the list. The pairing is identical for all fifteen.
        m1_2 firstFeedDispatcher = h_2.a(ioExecutor);
        m0_2 firstFeedFactory = new m0_2<>(firstFeedDispatcher, new w4.e_2(firstFeedDispatcher, firstFeed));
        firstFeedList = new p_2<>(scope, feedConfig, firstFeedFactory, h_2.a(mainExecutor), firstFeedDispatcher);
        m1_2 thirdFeedDispatcher = h_2.a(ioExecutor);
        m0_2 thirdFeedFactory = new m0_2<>(thirdFeedDispatcher, new w4.e_2(thirdFeedDispatcher, thirdFeed));
        thirdFeedList = new p_2<>(scope, feedConfig, thirdFeedFactory, h_2.a(mainExecutor), thirdFeedDispatcher);
        m1_2 secondFeedDispatcher = h_2.a(ioExecutor);
        m0_2 secondFeedFactory = new m0_2<>(secondFeedDispatcher, new w4.e_2(secondFeedDispatcher, secondFeed));
        secondFeedList = new p_2<>(scope, feedConfig, secondFeedFactory, h_2.a(mainExecutor), secondFeedDispatcher);
        m1_2 fifthFeedDispatcher = h_2.a(ioExecutor);
        m0_2 fifthFeedFactory = new m0_2<>(fifthFeedDispatcher, new w4.e_2(fifthFeedDispatcher, fifthFeed));
        fifthFeedList = new p_2<>(scope, feedConfig, fifthFeedFactory, h_2.a(mainExecutor), fifthFeedDispatcher);
        m1_2 fourthFeedDispatcher = h_2.a(ioExecutor);
        m0_2 fourthFeedFactory = new m0_2<>(fourthFeedDispatcher, new w4.e_2(fourthFeedDispatcher, fourthFeed));
        fourthFeedList = new p_2<>(scope, feedConfig, fourthFeedFactory, h_2.a(mainExecutor), fourthFeedDispatcher);
        m1_2 firstPageDispatcher = h_2.a(ioExecutor);
        m0_2 firstPageFactory = new m0_2<>(firstPageDispatcher, new w4.e_2(firstPageDispatcher, firstPage));
        firstPageList = new p_2<>(scope, feedConfig, firstPageFactory, h_2.a(mainExecutor), firstPageDispatcher);
        m1_2 thirdPageDispatcher = h_2.a(ioExecutor);
        m0_2 thirdPageFactory = new m0_2<>(thirdPageDispatcher, new w4.e_2(thirdPageDispatcher, thirdPage));
        thirdPageList = new p_2<>(scope, feedConfig, thirdPageFactory, h_2.a(mainExecutor), thirdPageDispatcher);
        m1_2 secondPageDispatcher = h_2.a(ioExecutor);
        m0_2 secondPageFactory = new m0_2<>(secondPageDispatcher, new w4.e_2(secondPageDispatcher, secondPage));
        secondPageList = new p_2<>(scope, feedConfig, secondPageFactory, h_2.a(mainExecutor), secondPageDispatcher);
        m1_2 fourthPageDispatcher = h_2.a(ioExecutor);
        m0_2 fourthPageFactory = new m0_2<>(fourthPageDispatcher, new w4.e_2(fourthPageDispatcher, fourthPage));
        fourthPageList = new p_2<>(scope, feedConfig, fourthPageFactory, h_2.a(mainExecutor), fourthPageDispatcher);
        m1_2 fifthPageDispatcher = h_2.a(ioExecutor);
        m0_2 fifthPageFactory = new m0_2<>(fifthPageDispatcher, new w4.e_2(fifthPageDispatcher, fifthPage));
        fifthPageList = new p_2<>(scope, feedConfig, fifthPageFactory, h_2.a(mainExecutor), fifthPageDispatcher);
        m1_2 firstSourceDispatcher = h_2.a(ioExecutor);
        // Unlike the other four source lists, which use sourceConfig, firstSourceList takes
        // feedConfig. The settings match, so behaviour is the same unless one builder changes.
        m0_2 firstSourceFactory = new m0_2<>(firstSourceDispatcher, new w4.e_2(firstSourceDispatcher, firstSource));
        firstSourceList = new p_2<>(scope, feedConfig, firstSourceFactory, h_2.a(mainExecutor), firstSourceDispatcher);
        // Built for its side effects only; the result is not kept.
        m1_2 extraDispatcher = h_2.a(ioExecutor);
        // firstSource is now wrapped by three factories: the initial one, firstSourceList's, and
        // this one. All three read the same source object.
        m0_2 extraFactory = new m0_2<>(extraDispatcher, new w4.e_2(extraDispatcher, firstSource));
        new p_2<>(scope, feedConfig, extraFactory, h_2.a(mainExecutor), extraDispatcher);
        m1_2 secondSourceDispatcher = h_2.a(ioExecutor);
        m0_2 secondSourceFactory = new m0_2<>(secondSourceDispatcher, new w4.e_2(secondSourceDispatcher, secondSource));
        secondSourceList = new p_2<>(scope, sourceConfig, secondSourceFactory, h_2.a(mainExecutor), secondSourceDispatcher);
        m1_2 thirdSourceDispatcher = h_2.a(ioExecutor);
        m0_2 thirdSourceFactory = new m0_2<>(thirdSourceDispatcher, new w4.e_2(thirdSourceDispatcher, thirdSource));
        thirdSourceList = new p_2<>(scope, sourceConfig, thirdSourceFactory, h_2.a(mainExecutor), thirdSourceDispatcher);
        m1_2 fourthSourceDispatcher = h_2.a(ioExecutor);
        m0_2 fourthSourceFactory = new m0_2<>(fourthSourceDispatcher, new w4.e_2(fourthSourceDispatcher, fourthSource));
        fourthSourceList = new p_2<>(scope, sourceConfig, fourthSourceFactory, h_2.a(mainExecutor), fourthSourceDispatcher);
        m1_2 fifthSourceDispatcher = h_2.a(ioExecutor);
        m0_2 fifthSourceFactory = new m0_2<>(fifthSourceDispatcher, new w4.e_2(fifthSourceDispatcher, fifthSource));
        fifthSourceList = new p_2<>(scope, sourceConfig, fifthSourceFactory, h_2.a(mainExecutor), fifthSourceDispatcher);
    }

    public final void loadGenres() {
        // The fetched categories go to genreList. Failures go to a CapturedCallback holding this
        // view model.
        bj.h_2 single = m_2.n(this.movieRepository.fetchGenres().g(rj.a_2.b));
        MutableLiveData<MediaCategories> genreList = this.genreList;
        Objects.requireNonNull(genreList);
        GenresConsumer onSuccess = new GenresConsumer(genreList, 0);
        CapturedCallback onFailure = new CapturedCallback(this, 12);
        d_2 subscriber = new d_2<>(onSuccess, onFailure);
        single.c(subscriber);
        // The subscriber is registered in disposables, so the d() call in onCleared reaches it.
        this.disposables.a(subscriber);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        this.disposables.d();
    }

    /**
     * Derives a LiveData from genreName. Each call builds a new PagedListSwitcher, so repeated
     * calls do not return the same object.
     */
    public final LiveData genresFlow() {
        return Transformations.c(this.genreName, new PagedListSwitcher(this, 1));
    }

    /**
     * Follows the same pattern as genresFlow, but with a GenrePagedListSwitcher around genreName.
     */
    public final LiveData genresByName() {
        return Transformations.c(this.genreName, new GenrePagedListSwitcher(this));
    }
}
