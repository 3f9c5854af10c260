package app.listeners;

import android.content.Context;
import android.content.Intent;

import com.weltefen.am.ui.moviedetails.MovieDetailsActivity;

import media.MediaItem2;

/** The recommended movies: a movie opens once the ad run for it has been watched. */
public final class RecommendedObserver {

    public static final class MovieAdHandler {
        public static final int initMarker = 0;
        public final Context context;

        public MovieAdHandler(Context context) {
            this.context = context;
        }

        /**
         * The whole movie travels as the "movie" extra, so MediaItem2 must be accepted by
         * putExtra.
         */
        public void onMovieRewarded(MediaItem2 movie) {
            Intent intent = new Intent(context, MovieDetailsActivity.class);
            intent.putExtra("movie", movie);
            context.startActivity(intent);
        }
    }
}
