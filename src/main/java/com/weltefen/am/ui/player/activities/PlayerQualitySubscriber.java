/*
 * Handles page 2 of the quality request. It installs a new RecommendationsHost as the player's
 * qualityController and puts the quality id into selectedId. It then attaches a single observer to
 * a switchMap of selectedId through QualityPageFunction in mode 0. The LiveData is kept in the
 * listener's qualityLiveData so the next response can find it.
 */
package com.weltefen.am.ui.player.activities;

import android.annotation.SuppressLint;

import androidx.lifecycle.Transformations;

import app.ads2.RecommendationsHost;

import app.casts.CastObserver;

import app.model2.PagedResponse;

import app.player.callbacks.QualityPageFunction;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final  class PlayerQualitySubscriber  implements  Observer {
    public final PlayerQualitySelectListener.QualityPageObserver parent;

    public PlayerQualitySubscriber(PlayerQualitySelectListener.QualityPageObserver parent) {
        this.parent = parent;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onNext(@NotNull Object obj) {
        final PagedResponse result = (PagedResponse) obj;
        // Built from the player and its managers; every response replaces the previous instance.
        parent.outer.owner.player.qualityController =
                new RecommendationsHost(parent.outer.owner.player,parent.outer.owner.player.selfPlayer,
                        parent.outer.owner.player.authManager,parent.outer.owner.player.settingsManager,parent.outer.owner.player.tokenManager,
                        parent.outer.owner.player.apiRepository);
        // Each response replaces the previous observer tied to the player's lifecycle.
        if (parent.outer.qualityLiveData != null) {
            parent.outer.qualityLiveData.removeObservers(parent.outer.owner.player);
        }
        // The id is written before the new switchMap is observed, so the first value delivered is
        // this quality id, for example "7" for id 7.
        parent.outer.owner.player.selectedId.setValue(String.valueOf(parent.qualityId));
        // Stored back on the listener so the next response can detach it before replacing it.
        parent.outer.qualityLiveData = Transformations.switchMap(parent.outer.owner.player.selectedId, new QualityPageFunction(parent.outer.owner.player, 0));
        // Bound to the player as LifecycleOwner, so delivery follows the player's lifecycle.
        parent.outer.qualityLiveData.observe(parent.outer.owner.player, new CastObserver(this,5));

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(@NotNull Throwable e) {

    }
}
