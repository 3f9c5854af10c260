package com.weltefen.am.ui.player.activities;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;

import aj.AndroidSchedulers;

import app.model2.PagedResponse;
import app.model2.ProductionCompany;

import app.player.callbacks.SeasonSpinnerCallback;

import bj.Observer;

import cj.Disposable;

import org.jetbrains.annotations.NotNull;

import rj.Schedulers;

/**
 * On a season pick, records the position and label, then requests page 1 of that season.
 */
public final class PlayerSeasonSelectListener implements AdapterView.OnItemSelectedListener {
    public final SeasonSpinnerCallback owner;

    public PlayerSeasonSelectListener(SeasonSpinnerCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> aView, View v, int i, long l) {
        // The episode and quality listeners write the same selectedPosition field, so the last
        // pick of any of them wins.
        owner.player.selectedPosition = i;
        // Spinner items must be ProductionCompany, otherwise this cast throws.
        ProductionCompany item = (ProductionCompany) aView.getItemAtPosition(i);
        final int seasonId = item.getId();
        final String label = item.getName();
        owner.player.binding.seasonLabel.setText(label);

        // The id of the picked item is the season id. The API key is read from settings on every
        // selection.
        owner.player.apiRepository.apiService.getSeasonPage(seasonId, owner.player.preferences.getSettings().apiKey, 1).g(Schedulers.b)
                .e(AndroidSchedulers.mainThread()).c(new SeasonPageObserver(seasonId));
    }

    // Loads the first page, then the second page which triggers the list refresh.
    public final class SeasonPageObserver implements Observer {
        /**
         * Lets PlayerSeasonSubscriber reach owner.player through this observer.
         */
        public final PlayerSeasonSelectListener outer = PlayerSeasonSelectListener.this;
        public final int seasonId;

        SeasonPageObserver(int seasonId) {
            this.seasonId = seasonId;
        }

            @SuppressLint("SetTextI18n")
            @Override
            public void onNext(@NotNull Object obj) {

               final PagedResponse result = (PagedResponse) obj;

                // Page 2 is requested only after page 1 arrives. An error on page 1 ends the chain
                // with no list refresh.
                owner.player.apiRepository.apiService.getSeasonPage(seasonId, owner.player.preferences.getSettings().apiKey, 2).g(Schedulers.b)
                        .e(AndroidSchedulers.mainThread()).c(new PlayerSeasonSubscriber(this));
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
