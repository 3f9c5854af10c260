/*
 * Handles the result of submitting a rating from the series details screen. On a value it closes
 * the rating dialog, confirms with a toast, requests the series details again by the item's id and
 * rebuilds the views. On error it only shows the error message in a toast and leaves the dialog
 * open.
 */
package ads.callbacks;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;


import com.weltefen.am.R;
import com.weltefen.am.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;
import media.MediaItem2;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class RatingSubmitObserver implements Observer {
    public final SerieDetailsActivity activity;
    public final Dialog dialog;
    public final MediaItem2 rating;

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public final void onNext(@NotNull Object t) {
        this.dialog.dismiss();
        SerieDetailsActivity serieDetailsActivity = this.activity;
        Toast.makeText(serieDetailsActivity, R.string.rating_sent, 0).show();
        // The item's id keys the reload, and initViews is called straight after the request is
        // made.
        serieDetailsActivity.viewModel.getSerieDetails(this.rating.getId());
        serieDetailsActivity.initViews();
    }

    @Override
    public final void onError(@NotNull Throwable e) {
        String message = e.getMessage();
        SerieDetailsActivity serieDetailsActivity = this.activity;
        Toast.makeText(serieDetailsActivity, message, 0).show();
    }

    @Override
    public final void onComplete() {
    }

    public RatingSubmitObserver(SerieDetailsActivity serieDetailsActivity, Dialog dialog, MediaItem2 item) {
        this.activity = serieDetailsActivity;
        this.dialog = dialog;
        this.rating = item;
    }
}
