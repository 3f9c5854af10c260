/*
 * Handles the server reply to a rating sent for a movie whose rating was zero. A reply closes the
 * rating dialog, confirms with a toast, asks the view model to reload this movie's details and
 * rebuilds the activity's views. A failure only shows the exception message and leaves the dialog
 * open.
 */
package app.moviedetails.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import com.weltefen.am.R;
import com.weltefen.am.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;
import u7.ReviewResponse;
import media.MediaItem2;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class RatingSentSubscriber implements Observer {

    private final MovieDetailsActivity activity;
    private final Dialog dialog;
    private final MediaItem2 movie;

    public RatingSentSubscriber(MovieDetailsActivity activity, Dialog dialog, MediaItem2 movie) {
        this.activity = activity;
        this.dialog = dialog;
        this.movie = movie;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onNext(@NotNull Object o) {
        ReviewResponse response = (ReviewResponse) o;

        dialog.dismiss();

        // The rating_sent text is what sets this class apart from ReviewSentSubscriber, which
        // handles the other branch of ReviewSubmitClickListener.
        Toast.makeText(activity, R.string.rating_sent, Toast.LENGTH_SHORT).show();

        activity.movieDetailViewModel.loadMovieDetails(movie.getId());

        activity.initViews();
    }

    @Override
    public void onError(@NotNull Throwable e) {
        String error = e.getMessage();
        Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
