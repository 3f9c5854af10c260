/*
 * Opens details screens for a home tab's titles from the held Activity. A movie goes straight to
 * MovieDetailsActivity under the "movie" extra, while a serie is passed to SerieDetailsObserver2
 * as if it had just been fetched.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import com.weltefen.am.ui.moviedetails.MovieDetailsActivity;

import media.MediaItem2;

/** A home tab's titles: a picked movie or serie opens its details screen. */
public final class HomeTabAdapter {
    public final Activity activity;

    public HomeTabAdapter(Activity activity) {
        this.activity = activity;
    }

    public final class HomeTabHolder {
        public final HomeTabAdapter outer = HomeTabAdapter.this;

        public void onSerieSelected(MediaItem2 serie, int position) {
            // position is not used; the serie is fed synchronously into the observer's onNext.
            new SerieDetailsObserver2(this).onNext(serie);
        }

        public void onMovieSelected(MediaItem2 movie) {
            Intent intent = new Intent(activity, MovieDetailsActivity.class);
            intent.putExtra("movie", movie);
            activity.startActivity(intent);
        }
    }
}
