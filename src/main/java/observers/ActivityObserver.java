package observers;

import androidx.lifecycle.Observer;

import com.weltefen.am.ui.moviedetails.MovieDetailsActivity;

import media.MediaItem2;

/**
 * Shows the movie details each time the details screen's live data delivers them.
 */
public final class ActivityObserver implements Observer<MediaItem2> {
    public final MovieDetailsActivity activity;
    public final int kind;

    public ActivityObserver(MovieDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(MediaItem2 media) {
        // A null value is ignored, so the screen keeps the details it already shows.
        if (media != null) {
            activity.onLoadToUi(media);
        }
    }
}
