package app.moviedetails.listeners;

import android.app.Dialog;
import android.view.View;

import app.util2.ViewUtils;

import com.weltefen.am.ui.moviedetails.MovieDetailsActivity;
import stream.VideoSource;
import media.MediaItem2;

/**
 * Starts the player on the given source for this movie, then hides the dialog.
 */
public final class ReviewTargetClickListener implements View.OnClickListener {

    private final MovieDetailsActivity activity;
    private final String reviewId;
    private final MediaItem2 movie;
    private final VideoSource reviewTarget;
    private final Dialog dialog;

    public ReviewTargetClickListener(MovieDetailsActivity activity, String reviewId, MediaItem2 movie, VideoSource reviewTarget, Dialog dialog) {
        this.activity = activity;
        this.reviewId = reviewId;
        this.movie = movie;
        this.reviewTarget = reviewTarget;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ViewUtils.startPlayerWithSource(activity, reviewId, movie, reviewTarget);
        // hide() keeps the dialog attached so it can be shown again. dismiss() would release it.
        dialog.hide();
    }
}
