/*
 * RxJava observer that takes a MediaCategories response and fills the player's spinner with its
 * genre list, restoring the selection from player.pendingIndex and attaching a
 * PlayerQualitySelectListener built around this observer. An empty list shows a short toast
 * instead. Subscription, completion and errors are ignored.
 */
package app.player.callbacks;

import android.widget.Toast;

import com.weltefen.am.R;
import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;
import com.weltefen.am.ui.player.activities.PlayerQualitySelectListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.model2.MediaCategories;
import app.model2.ProductionCompany;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class GenresObserver implements Observer {
    public final EasyPlexMainPlayer player;

    public GenresObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onNext(@NotNull Object singleMovieResponse) {
        // The raw Observer type delivers Object, so the value is cast; anything other than
        // MediaCategories throws ClassCastException.
        List<ProductionCompany> parts = ((MediaCategories) singleMovieResponse).getGenres();
        if (!parts.isEmpty()) {
            EasyPlexMainPlayer player = this.player;
            player.binding.spinner.setItem(parts);
            player.binding.spinner.setSelection(player.pendingIndex);
            player.binding.spinner.setOnItemSelectedListener(new PlayerQualitySelectListener(this));
            return;
        }
        // An empty list leaves the spinner and its listener as they were.
        EasyPlexMainPlayer player2 = this.player;
        Toast.makeText(player2, player2.getString(R.string.genres_list_is_empty), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
    }
}
