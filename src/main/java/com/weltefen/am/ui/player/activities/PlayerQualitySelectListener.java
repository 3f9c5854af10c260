/*
 * Handles selection in the quality spinner with a two-page sequence against getMoviesGenreShow.
 * The chosen item's name goes to qualityLabel and page 1 is fetched for its id.
 * QualityPageObserver then requests page 2, whose result PlayerQualitySubscriber turns into a new
 * qualityController and a fresh LiveData observer. qualityLiveData is state shared with that
 * subscriber, which detaches observers from the previous value before storing a new one, so at
 * most one quality observer stays attached to the player.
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

public final class PlayerQualitySelectListener implements AdapterView.OnItemSelectedListener {
    public final GenresObserver owner;
    /**
     * Package-private so PlayerQualitySubscriber can swap it; null until the first page 2 response
     * arrives.
     */
    LiveData<?> qualityLiveData;


    @Override
    public void onItemSelected(AdapterView<?> aView, View v, int i, long l) {
        // The spinner's adapter must hold ProductionCompany items, or this cast throws.
        ProductionCompany item = (ProductionCompany) aView.getItemAtPosition(i);
        final int qualityId = item.getId();
        final String label = item.getName();
        // The shared selectedPosition is written by this listener and by the season and episode
        // listeners alike, so it holds whichever spinner changed last.
        owner.player.selectedPosition = i;
        owner.player.binding.qualityLabel.setText(label);

        // Page 1 is fetched on the io scheduler and observed on the main thread, which keeps the
        // later UI and LiveData writes on the main thread.
        owner.player.apiRepository.api.getMoviesGenreShow(qualityId, owner.player.settingsManager.getSettings().apiKey, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QualityPageObserver(qualityId));
    }

    // Loads the first page, then the second page which triggers the list refresh.
    public final class QualityPageObserver implements Observer {
        /**
         * Gives PlayerQualitySubscriber access to owner and to qualityLiveData.
         */
        public final PlayerQualitySelectListener outer = PlayerQualitySelectListener.this;
        public final int qualityId;

        QualityPageObserver(int qualityId) {
            this.qualityId = qualityId;
        }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onNext(@NotNull Object obj) {

                        // Page 2 is requested only after page 1 succeeds; if page 1 errors,
                        // onError does nothing and the list is not rebuilt.
                        final PagedResponse result = (PagedResponse) obj;

                        owner.player.apiRepository.api.getMoviesGenreShow(qualityId, owner.player.settingsManager.getSettings().apiKey, 2)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new PlayerQualitySubscriber(this));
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

    public PlayerQualitySelectListener(GenresObserver owner) {
        this.owner = owner;
    }
}
