/*
 * On a click, starts the player through ViewUtils.startPlayerWithSettings with the review id, the
 * movie and the activity's app config, then hides the dialog.
 */
package app.moviedetails.listeners;

import android.app.Dialog;
import android.view.View;

import app.util2.ViewUtils;

import com.weltefen.am.ui.moviedetails.MovieDetailsActivity;
import stream.VideoSource;
import media.MediaItem2;

public final class ReviewDeleteClickListener implements View.OnClickListener {

    private final MovieDetailsActivity activity;
    private final String reviewId;
    private final MediaItem2 movie;
    private final Dialog dialog;

    public ReviewDeleteClickListener(MovieDetailsActivity activity, String reviewId, MediaItem2 movie, VideoSource reviewTarget, Dialog dialog) {
        this.activity = activity;
        this.reviewId = reviewId;
        this.movie = movie;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ViewUtils.startPlayerWithSettings(activity, reviewId, movie, activity.appConfig);
        // hide() keeps the Dialog object rather than dismissing it, so the same instance can be
        // shown again.
        dialog.hide();
    }
}
