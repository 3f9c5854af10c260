/*
 * Handles selection in the server spinner. It shows the item's name in serverLabel and makes a
 * single getStreamingCategory request for the item's id, with no page number. The anonymous
 * observer then installs a new LiveTvAdapter as webViewController and writes the id into
 * selectedId. It then attaches one NetworkOptionObserver to a switchMap of selectedId through
 * QualityPageFunction in mode 3. serverPage holds the current LiveData, and unlike the other
 * spinners this one holds the player directly and does not write selectedPosition.
 */
package com.weltefen.am.ui.player.activities;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.ads2.LiveTvAdapter;

import app.model2.PagedResponse;
import app.model2.ProductionCompany;

import app.player.callbacks.QualityPageFunction;

import app.ui.dialogs.NetworkOptionObserver;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.schedulers.Schedulers;

public final class PlayerServerSelectListener implements AdapterView.OnItemSelectedListener {
    public final EasyPlexMainPlayer player;
    /**
     * Null until the first response; on each later response its observers are removed before it is
     * replaced.
     */
    private LiveData<?> serverPage;

    public PlayerServerSelectListener(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onItemSelected(AdapterView<?> aView, View v, int i, long l) {
        // The spinner's adapter must hold ProductionCompany items, or this cast throws.
        ProductionCompany item = (ProductionCompany) aView.getItemAtPosition(i);
        final int serverId = item.getId();
        final String label = item.getName();

        // The label updates at once; if the request below fails, onError leaves the previous
        // controller and observer in place.
        player.binding.serverLabel.setText(label);

        // Fetched on the io scheduler and delivered on the main thread, so the LiveData setValue
        // and observe calls below run on the main thread as LiveData requires.
        player.apiRepository.api.getStreamingCategory(serverId, player.settingsManager.getSettings().apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onNext(@NotNull Object obj) {

                        final PagedResponse result = (PagedResponse) obj;
                        // Every response replaces the previous controller with a fresh
                        // LiveTvAdapter.
                        player.webViewController = new LiveTvAdapter(player, player.selfPlayer, player.authManager
                                , player.settingsManager, player.tokenManager);
                        // Each response registers an observer tied to the player's lifecycle,
                        // replacing the one registered by the previous response.
                        if (serverPage != null) {
                            serverPage.removeObservers(player);
                        }
                        // setValue comes before observe, so the new observer starts with this id;
                        // for example, id 4 is stored as "4".
                        player.selectedId.setValue(String.valueOf(serverId));
                        serverPage = Transformations.switchMap(player.selectedId, new QualityPageFunction(player, 3));
                        // Bound to the player's lifecycle; the observer receives this listener and
                        // the value 10.
                        serverPage.observe(player, new NetworkOptionObserver(PlayerServerSelectListener.this, 10));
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
                });
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
        // do nothing
    }
}
