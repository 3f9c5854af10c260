/*
 * Reacts to a selection in the season spinner. It records the position, shows the item's name in
 * seasonLabel and requests page 1 of getAnimeGenrePlayer for the item's id off the main thread.
 * EpisodePageObserver receives that page and requests page 2 for the same id.
 * PlayerEpisodeSubscriber then handles page 2 by rebuilding the player's controller and observing
 * selectedId. Every step reaches the player through owner, and the inner observer exposes outer
 * and seasonId so the subscriber can get to them.
 */
package com.weltefen.am.ui.player.activities;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.model2.PagedResponse;
import app.model2.ProductionCompany;

import app.player.callbacks.GenresObserver;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.schedulers.Schedulers;

public final class PlayerEpisodeSelectListener implements AdapterView.OnItemSelectedListener {
    public final GenresObserver owner;

    @Override
    public void onItemSelected(AdapterView<?> aView, View v, int i, long l) {
        owner.player.selectedPosition = i;
        // The spinner's adapter must hold ProductionCompany items, or this cast throws; the item's
        // id drives the requests and its name the label.
        ProductionCompany item = (ProductionCompany) aView.getItemAtPosition(i);
        final int seasonId = item.getId();
        final String label = item.getName();
        // The label changes at once, before any request returns, so it shows the new choice even
        // if both requests fail.
        owner.player.binding.seasonLabel.setText(label);

        // The request runs on the io scheduler and its result arrives on the Android main thread,
        // where the UI and LiveData work downstream must happen.
        owner.player.apiRepository.api.getAnimeGenrePlayer(seasonId, owner.player.settingsManager.getSettings().apiKey, 1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new EpisodePageObserver(seasonId));
    }

    // Loads the first page, then the second page which triggers the list refresh.
    public final class EpisodePageObserver implements Observer {
        /**
         * Exposed so PlayerEpisodeSubscriber can reach owner.player through this observer.
         */
        public final PlayerEpisodeSelectListener outer = PlayerEpisodeSelectListener.this;
        /**
         * Carries the selected id from the selection into both page requests and, later, into
         * selectedId.
         */
        public final int seasonId;

        EpisodePageObserver(int seasonId) {
            this.seasonId = seasonId;
        }

            @SuppressLint("SetTextI18n")
            @Override
            public void onNext(@NotNull Object obj) {


                // The arrival of page 1 is what triggers the page 2 request for the same id; if
                // page 1 errors, onError does nothing and the chain stops there.
                final PagedResponse result = (PagedResponse) obj;

                owner.player.apiRepository.api.getAnimeGenrePlayer(seasonId, owner.player.settingsManager.getSettings().apiKey, 2).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new PlayerEpisodeSubscriber(this));
            }

            @Override
            public void onSubscribe(@NotNull Disposable d) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(@NotNull Throwable e) {

            }
    }

    public PlayerEpisodeSelectListener(GenresObserver owner) {
        this.owner = owner;
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
        // do nothing
    }
}
