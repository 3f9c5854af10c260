/*
 * On a click, hands the stored position, movie, video source and text to the activity's internal
 * player and then hides the dialog.
 */
package app.moviedetails.listeners;

import android.app.Dialog;
import android.view.View;

import com.weltefen.am.ui.moviedetails.MovieDetailsActivity;
import stream.VideoSource;
import media.MediaItem2;

public final class ReviewPositionClickListener implements View.OnClickListener {

    private final MovieDetailsActivity activity;
    private final MediaItem2 movie;
    private final int position;
    private final String text;
    private final VideoSource reviewTarget;
    private final Dialog dialog;

    public ReviewPositionClickListener(MovieDetailsActivity activity, MediaItem2 movie, int position,
                                       String text, VideoSource reviewTarget, Dialog dialog) {
        this.activity = activity;
        this.movie = movie;
        this.position = position;
        this.text = text;
        this.reviewTarget = reviewTarget;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The argument order differs from the constructor's: position first, then movie, source
        // and text.
        activity.playInternalPlayer(position, movie, reviewTarget, text);

        // hide() leaves the dialog undismissed, so the same instance can be shown again.
        dialog.hide();
    }
}
