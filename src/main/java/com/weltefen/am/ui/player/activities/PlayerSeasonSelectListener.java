/*
 * Handles selection in the series-season spinner. The item's name goes to seasonLabel and page 1
 * of getSeriesGenrePlayer is fetched for its id. SeasonPageObserver then requests page 2 and hands
 * it to PlayerSeasonSubscriber, which rebuilds seasonsController and replaces the LiveData in
 * seasonPages, a field it shares with this listener. Requests run on the io scheduler with results
 * on the main thread, and an error at either step stops the chain without feedback.
 */
package com.weltefen.am.ui.player.activities;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.model2.PagedResponse;
import app.model2.ProductionCompany;

import app.player.callbacks.GenresObserver;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.schedulers.Schedulers;

public final class PlayerSeasonSelectListener implements AdapterView.OnItemSelectedListener {
    public final GenresObserver owner;
    /**
     * Written by PlayerSeasonSubscriber; null until the first page 2 response arrives.
     */
    LiveData<?> seasonPages;

    public PlayerSeasonSelectListener(GenresObserver owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> aView, View v, int i, long l) {
        owner.player.selectedPosition = i;
        // The spinner's adapter must hold ProductionCompany items, or this cast throws.
        ProductionCompany item = (ProductionCompany) aView.getItemAtPosition(i);
        // The id drives both page requests and later selectedId, while the name is shown at once,
        // before any request returns.
        final int seasonId = item.getId();
        final String label = item.getName();
        owner.player.binding.seasonLabel.setText(label);

        // Fetched on the io scheduler and delivered on the main thread, where the label and
        // LiveData work must run.
        owner.player.apiRepository.api.getSeriesGenrePlayer(seasonId, owner.player.settingsManager.getSettings().apiKey, 1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SeasonPageObserver(seasonId));
    }

    // Loads the first page, then the second page which triggers the list refresh.
    public final class SeasonPageObserver implements Observer {
        /**
         * Lets PlayerSeasonSubscriber reach owner and seasonPages.
         */
        public final PlayerSeasonSelectListener outer = PlayerSeasonSelectListener.this;
        public final int seasonId;

        SeasonPageObserver(int seasonId) {
            this.seasonId = seasonId;
        }

            @SuppressLint("SetTextI18n")
            @Override
            public void onNext(@NotNull Object obj) {

               // Page 2 is requested for the same seasonId; if page 1 fails, the label is updated
               // but the list stays unchanged.
               final PagedResponse result = (PagedResponse) obj;

                owner.player.apiRepository.api.getSeriesGenrePlayer(seasonId, owner.player.settingsManager.getSettings().apiKey, 2).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new PlayerSeasonSubscriber(this));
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

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
        // do nothing
    }
}
