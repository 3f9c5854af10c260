/*
 * Sends a movie rating built from four seek bars when the submit button is clicked. The bars are
 * combined through ViewUtils.calculateRating. A movie with a non-zero rating has the result merged
 * with its previous rating; otherwise the result is rounded on its own. The request goes out only
 * when the ads helper holds an access token. It runs on a new thread and reports back on the main
 * thread to ReviewSentSubscriber or RatingSentSubscriber, which close the dialog and refresh the
 * screen.
 */
package app.moviedetails.listeners;

import android.app.Dialog;
import android.view.View;

import app.util2.ViewUtils;

import com.weltefen.am.R;
import com.weltefen.am.ui.moviedetails.MovieDetailsActivity;
import com.xw.repo.BubbleSeekBar;
import media.MediaItem2;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class ReviewSubmitClickListener implements View.OnClickListener {

    private final MovieDetailsActivity activity;
    private final MediaItem2 movie;
    private final BubbleSeekBar seekBarFirst;
    private final BubbleSeekBar seekBarSecond;
    private final BubbleSeekBar seekBarThird;
    private final BubbleSeekBar seekBarFourth;
    private final Dialog dialog;

    public ReviewSubmitClickListener(MovieDetailsActivity activity, MediaItem2 movie,
                                     BubbleSeekBar seekBarFirst, BubbleSeekBar seekBarSecond,
                                     BubbleSeekBar seekBarThird, BubbleSeekBar seekBarFourth, Dialog dialog) {
        this.activity = activity;
        this.movie = movie;
        this.seekBarFirst = seekBarFirst;
        this.seekBarSecond = seekBarSecond;
        this.seekBarThird = seekBarThird;
        this.seekBarFourth = seekBarFourth;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // A movie that already has a rating gets the new score averaged with the previous one. An
        // unrated movie gets only the new score, rounded.
        if (movie.getRating() != 0.0f) {
            // The previous rating is read from activity.movie, while the branch test above reads
            // the movie passed to this listener.
            double prevRating = activity.movie.getRating();
            // get new rating for movie
            float firstValue = seekBarFirst.getProgressFloat();
            float secondValue = seekBarSecond.getProgressFloat();
            float thirdValue = seekBarThird.getProgressFloat();
            float fourthValue = seekBarFourth.getProgressFloat();
            float average = ViewUtils.calculateRating(firstValue, secondValue, thirdValue, fourthValue, true);
            // Math.round on the double sum gives a long, and / 2L divides as integers, dropping
            // any half. Example: an average of 6.0 and a previous rating of 8.5 sum to 14.5, which
            // rounds to 15, and 15 / 2 gives 7, so newRating is 7.0.
            double newRating = Math.round(average + prevRating) / 2L;

            // Without an access token, nothing is sent and a login-required toast appears, while
            // the dialog stays open.
            if (activity.adsHelper.getToken().getAccessToken() != null) {
                // subscribeOn moves the request off the UI thread, and observeOn returns the
                // result to the main thread, where the subscriber touches views.
                activity.apiService.addRating(activity.movie.getId(), newRating, "movie")
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ReviewSentSubscriber(activity, dialog, movie));
            } else {
                ViewUtils.showToast(activity, activity.getString(R.string.review_require_login));
            }
        } else {
            // get new rating for movie
            float firstValue = seekBarFirst.getProgressFloat();
            float secondValue = seekBarSecond.getProgressFloat();
            float thirdValue = seekBarThird.getProgressFloat();
            float fourthValue = seekBarFourth.getProgressFloat();
            float average = ViewUtils.calculateRating(firstValue, secondValue, thirdValue, fourthValue, true);
            // Math.round(float) gives an int. For example, average 7.6 rounds to 8, giving 8.0,
            // while 7.4 rounds to 7, giving 7.0.
            double newRate = (Math.round(average));

            if (activity.adsHelper.getToken().getAccessToken() != null) {
                // This branch reports through RatingSentSubscriber, which differs from
                // ReviewSentSubscriber only in its confirmation text.
                activity.apiService.addRating(movie.getId(), newRate, "movie")
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RatingSentSubscriber(activity, dialog, movie));
            } else {
                ViewUtils.showToast(activity, activity.getString(R.string.review_require_login));
            }
        }
    }
}
