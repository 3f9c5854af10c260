/*
 * Turns the four rating sliders of a rating dialog into one score and posts it for the item, as an
 * anime rating in mode 0 and as a series rating in any other mode. A stored rating of zero counts
 * as no rating, so the new score is sent rounded; otherwise the stored and new scores are added,
 * rounded and halved. The request is sent only when the stored token has an access token, runs on
 * a new thread and reports to an observer on the main thread; without one, a login message is
 * shown and nothing is sent.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.weltefen.am.R;
import com.weltefen.am.ui.animes.AnimeDetailsActivity;
import com.weltefen.am.ui.seriedetails.SerieDetailsActivity;
import com.xw.repo.BubbleSeekBar;

import app.util2.ViewUtils;
import ads.callbacks.RatingSubmitObserver;
import ads.callbacks.ReviewSubmitObserver;
import media.MediaItem2;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class RatingSubmitListener implements View.OnClickListener {
    public final AppCompatActivity activity;
    /**
     * 0 selects the anime path and needs an AnimeDetailsActivity; any other value selects the
     * series path and needs a SerieDetailsActivity, or the cast throws ClassCastException.
     */
    public final int mode;
    /**
     * The four bars are read in the order first, second, third, fourth and passed in that order to
     * ViewUtils.calculateRating.
     */
    public final BubbleSeekBar firstBar;
    public final BubbleSeekBar secondBar;
    public final BubbleSeekBar thirdBar;
    public final MediaItem2 item;
    public final BubbleSeekBar fourthBar;
    /**
     * Not dismissed here; it is passed to whichever observer handles the response.
     */
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {

        switch (mode) {
            case 0:
                AnimeDetailsActivity detailsActivity = (AnimeDetailsActivity) activity;
                detailsActivity.getClass();

                // An existing rating is combined with the new score before halving
                if (item.getRating() != 0.0d) {
                    // Math.round gives a long and dividing by 2L is integer division, so a half is
                    // dropped: stored 7 and new 8.4 give round(15.4) = 15, then 15 / 2 = 7, sent
                    // as 7.0.
                    double newRating = Math.round((double) item.getRating() + ViewUtils.calculateRating(firstBar.getProgressFloat(), secondBar.getProgressFloat(), thirdBar.getProgressFloat(), fourthBar.getProgressFloat(), false)) / 2L;

                    // Without an access token only the login message is shown; this code leaves
                    // the dialog as it is.
                    if (detailsActivity.tokenManager.getToken().getAccessToken() != null)
                        detailsActivity.repository.addRating(item.getId(), newRating, "anime")
                                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AnimeRatingObserver(detailsActivity, dialog, item));
                    else
                        ViewUtils.showMessage(
                                detailsActivity, detailsActivity.getString(R.string.review_require_login)
                        );
                } else {
                    // The new score alone is only rounded: a score of 8.4 rounds to 8 and is sent
                    // as 8.
                    double newRating = Math.round(ViewUtils.calculateRating(firstBar.getProgressFloat(), secondBar.getProgressFloat(), thirdBar.getProgressFloat(), fourthBar.getProgressFloat(), false));

                    // A first anime rating reports to AnimeFirstRatingObserver, while a combined
                    // one reports to AnimeRatingObserver.
                    if (detailsActivity.tokenManager.getToken().getAccessToken() != null)
                        detailsActivity.repository.addRating(item.getId(), newRating, "anime")
                                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AnimeFirstRatingObserver(detailsActivity, dialog, item));
                    else
                        ViewUtils.showMessage(
                                detailsActivity, detailsActivity.getString(R.string.review_require_login)
                        );
                }
                break;
            default:
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) activity;

                serieDetailsActivity.getClass();

                if (item.getRating() != 0.0d) {
                    // Same integer halving as the anime path: stored 6 and new 9 give 15 / 2 = 7,
                    // sent as 7.0.
                    double newRating = Math.round((double) item.getRating() + ViewUtils.calculateRating(firstBar.getProgressFloat(), secondBar.getProgressFloat(), thirdBar.getProgressFloat(), fourthBar.getProgressFloat(), false)) / 2L;

                    // The series path checks sessionStore rather than tokenManager and sends the
                    // type "serie".
                    if (serieDetailsActivity.sessionStore.getToken().getAccessToken() != null)
                        serieDetailsActivity.repository.addRating(item.getId(), newRating, "serie")
                                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ReviewSubmitObserver(serieDetailsActivity, dialog, item));
                    else
                        ViewUtils.showMessage(
                                serieDetailsActivity, serieDetailsActivity.getString(R.string.review_require_login)
                        );
                } else {
                    // A first series rating is only rounded too: a score of 9 is sent as 9.
                    double newRating = Math.round(ViewUtils.calculateRating(firstBar.getProgressFloat(), secondBar.getProgressFloat(), thirdBar.getProgressFloat(), fourthBar.getProgressFloat(), false));

                    // A first series rating reports to RatingSubmitObserver, while a combined one
                    // reports to ReviewSubmitObserver.
                    if (serieDetailsActivity.sessionStore.getToken().getAccessToken() != null)
                        serieDetailsActivity.repository.addRating(item.getId(), newRating, "serie")
                                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RatingSubmitObserver(serieDetailsActivity, dialog, item));
                    else
                        ViewUtils.showMessage(
                                serieDetailsActivity, serieDetailsActivity.getString(R.string.review_require_login)
                        );
                }
        }
    }

    public RatingSubmitListener(AppCompatActivity activity, MediaItem2 item, BubbleSeekBar firstBar, BubbleSeekBar secondBar, BubbleSeekBar thirdBar, BubbleSeekBar fourthBar, Dialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.item = item;
        this.firstBar = firstBar;
        this.secondBar = secondBar;
        this.thirdBar = thirdBar;
        this.fourthBar = fourthBar;
        this.dialog = dialog;
    }
}
