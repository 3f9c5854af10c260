/*
 * Completes a review submission from an RxJava stream. On success it closes the review dialog,
 * confirms with a toast, refetches the series details by episode id and reinitializes the screen's
 * views. On failure it toasts the error's message.
 */
package ads.callbacks;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import com.weltefen.am.R;
import com.weltefen.am.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import media.MediaItem2;
import u7.ReviewResponse;

public final class ReviewSubmitObserver implements Observer {
    public final SerieDetailsActivity activity;
    public final Dialog dialog;
    public final MediaItem2 episode;

    public ReviewSubmitObserver(
            SerieDetailsActivity activity, Dialog dialog, MediaItem2 episode) {
        this.activity = activity;
        this.dialog = dialog;
        this.episode = episode;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onNext(@NotNull Object o) {
        ReviewResponse body = (ReviewResponse) o;
        dialog.dismiss();
        Toast.makeText(activity, R.string.review_sent, Toast.LENGTH_SHORT).show();
        activity.viewModel.getSerieDetails(episode.getId());
        activity.initViews();
    }

    @Override public void onSubscribe(@NotNull Disposable d) {}
    @Override public void onComplete() {}
    /**
     * Unlike onNext, this path does not dismiss the dialog.
     */
    @Override public void onError(@NotNull Throwable e) {
        String errorMessage = e.getMessage();
        Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
    }
}
