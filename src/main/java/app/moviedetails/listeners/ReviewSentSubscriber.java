/*
 * Handles the server reply to a rating that was merged with the movie's earlier rating. On a
 * reply, it dismisses the dialog, shows the review_sent confirmation, reloads this movie's details
 * through the view model and rebuilds the activity's views. On failure, it only toasts the
 * exception message and leaves the dialog open.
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

public final class ReviewSentSubscriber  implements Observer {

        private final MovieDetailsActivity activity;
        private final Dialog dialog;
        private final MediaItem2 movie;

        public ReviewSentSubscriber(MovieDetailsActivity activity, Dialog dialog, MediaItem2 movie) {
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

        Toast.makeText(activity, R.string.review_sent, Toast.LENGTH_SHORT).show();

        // The reload uses the id of the movie passed to the constructor, so the refreshed details
        // are for the item just rated.
        activity.movieDetailViewModel.loadMovieDetails(movie.getId());

        activity.initViews();
        }

        @Override
        public void onError(@NotNull Throwable e) {
        String error = e.getMessage();
        // No retry or dismissal happens on error; the toast shows whatever e.getMessage() returns.
        Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onComplete() {
        }
        }
