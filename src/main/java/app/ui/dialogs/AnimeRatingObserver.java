/*
 * Receives the result of sending an anime rating. Each response closes the rating dialog, shows a
 * confirmation toast, and reloads the anime through the activity's view model. An error shows its
 * message as a toast, and the dialog stays open.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.widget.Toast;

import com.weltefen.am.R;
import com.weltefen.am.ui.animes.AnimeDetailsActivity;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import media.MediaItem2;

/** An anime rating sent: the dialog closes and the anime's details are loaded again. */
public class AnimeRatingObserver implements Observer<Object> {
    public final AnimeDetailsActivity activity;
    public final Dialog dialog;
    public final MediaItem2 item;

    public AnimeRatingObserver(AnimeDetailsActivity activity, Dialog dialog, MediaItem2 item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onNext(Object response) {
        // Dismisses first, so the dialog is gone before the reload updates the screen.
        dialog.dismiss();
        Toast.makeText(activity, R.string.review_sent, Toast.LENGTH_SHORT).show();
        // Reloads by the item's id, so the screen can pick up the newly sent rating.
        activity.animeViewModel.searchAnime(item.getId());
    }

    @Override
    public void onError(Throwable e) {
        // A null message produces a toast with no useful text.
        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }
}
