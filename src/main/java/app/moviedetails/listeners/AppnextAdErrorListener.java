/*
 * Shows each Appnext ad error text as a toast through the application context; no reward is given
 * on this path.
 */
package app.moviedetails.listeners;

import com.weltefen.am.ui.moviedetails.MovieDetailsActivity;
import com.appnext.core.callbacks.OnAdError;
import app.util2.ViewUtils;

public final class AppnextAdErrorListener implements OnAdError {

    private final MovieDetailsActivity activity;

    public AppnextAdErrorListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adError(String error) {
        ViewUtils.showToast(activity.getApplicationContext(), error);
    }
}
