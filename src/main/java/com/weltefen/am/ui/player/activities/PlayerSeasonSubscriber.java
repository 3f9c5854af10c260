/*
 * Completes the season selection when page 2 arrives. It replaces the player's seasonsController
 * with a new SeasonsAdapter and writes the season id into selectedId. It then observes a switchMap
 * of selectedId through QualityPageFunction with mode 1, using a LabelObserver. The LiveData lives
 * in the listener's seasonPages so a later response can detach its observers before attaching new
 * ones.
 */
package com.weltefen.am.ui.player.activities;

import android.annotation.SuppressLint;

import androidx.lifecycle.Transformations;

import app.model2.PagedResponse;

import app.player.callbacks.QualityPageFunction;

import app.ads2.SeasonsAdapter;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import app.observers.LabelObserver;

public final class PlayerSeasonSubscriber implements Observer  {
    public final PlayerSeasonSelectListener.SeasonPageObserver parent;

    public PlayerSeasonSubscriber(PlayerSeasonSelectListener.SeasonPageObserver parent) {
        this.parent = parent;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onNext(@NotNull Object obj) {

       final PagedResponse result = (PagedResponse) obj;
            // A new SeasonsAdapter is built on each response from the player and its managers, and
            // the previous one is dropped.
            parent.outer.owner.player.seasonsController =
                             new SeasonsAdapter(parent.outer.owner.player,parent.outer.owner.player.selfPlayer, parent.outer.owner.player.authManager,parent.outer.owner.player.settingsManager,
                                    parent.outer.owner.player.tokenManager, parent.outer.owner.player.apiRepository);
            // Each response registers an observer tied to the player's lifecycle. Choosing
            // the season again replaces the previous one.
            if (parent.outer.seasonPages != null) {
                parent.outer.seasonPages.removeObservers(parent.outer.owner.player);
            }
            // Written before the switchMap is observed, so the new observer's first value is this
            // season id; for example, id 12 arrives as "12".
            parent.outer.owner.player.selectedId.setValue(String.valueOf(parent.seasonId));
            // Kept on the listener so the next response can remove its observers first.
            parent.outer.seasonPages = Transformations.switchMap(parent.outer.owner.player.selectedId, new QualityPageFunction(parent.outer.owner.player, 1));
            // Bound to the player's lifecycle; LabelObserver receives this subscriber and the
            // value 7.
            parent.outer.seasonPages.observe(parent.outer.owner.player, new LabelObserver(this,7));

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(@NotNull Throwable e) {

    }
}
