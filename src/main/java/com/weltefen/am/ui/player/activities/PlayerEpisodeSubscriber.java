/*
 * Ends the season-selection chain when page 2 arrives. It replaces the player's playerController
 * with a new MoviesAdapter built from the player's managers and repository. It then publishes the
 * season id into selectedId and observes a switchMap of selectedId through QualityPageFunction
 * with mode 2. Everything is reached through parent.outer.owner.player.
 */
package com.weltefen.am.ui.player.activities;

import android.annotation.SuppressLint;

import androidx.lifecycle.Transformations;

import app.ads2.MoviesAdapter;

import app.browse.LiveDataObserver;

import app.model2.PagedResponse;

import app.player.callbacks.QualityPageFunction;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class PlayerEpisodeSubscriber implements Observer {
    public final PlayerEpisodeSelectListener.EpisodePageObserver parent;

    public PlayerEpisodeSubscriber(PlayerEpisodeSelectListener.EpisodePageObserver parent) {
        this.parent = parent;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onNext(@NotNull Object obj) {
        final PagedResponse result = (PagedResponse) obj;
        // A new adapter is built on every page 2 response and replaces whatever controller was set
        // before.
        parent.outer.owner.player.playerController =

                new MoviesAdapter(parent.outer.owner.player
                        , parent.outer.owner.player.selfPlayer, parent.outer.owner.player.authManager, parent.outer.owner.player.settingsManager, parent.outer.owner.player.tokenManager,
                        parent.outer.owner.player.apiRepository, parent.outer.owner.player.mediaManager);
        // The value is set before observing, so the new observer starts from this season id; for
        // example, id 12 is stored as "12".
        parent.outer.owner.player.selectedId.setValue(String.valueOf(parent.seasonId));
        // Unlike the quality, season and server paths, no earlier observer is removed here: each
        // response adds one more, bound to the player's lifecycle.
        Transformations.switchMap(parent.outer.owner.player.selectedId, new QualityPageFunction(parent.outer.owner.player, 2)).observe(parent.outer.owner.player, new LiveDataObserver(this,8));

    }


    @Override
    public void onComplete() {

    }

    @Override
    public void onError(@NotNull Throwable e) {

    }
}
