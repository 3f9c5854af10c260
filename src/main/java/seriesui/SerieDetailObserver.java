/*
 * Observes the loaded series and fills the details screen from it, storing the series on the
 * activity and wiring its buttons. Network calls go through activity.repository.api on an IO
 * thread and deliver their results on the main thread, so the callbacks can touch views. The
 * favourite state lives in activity.isFavorite; the backend check, the watchlist button and
 * showFavorite all read or update it, and the favourite button forwards its taps to the watchlist
 * button.
 */
package seriesui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.weltefen.am.R;
import com.weltefen.am.ui.seriedetails.CommentsObserver;
import com.weltefen.am.ui.seriedetails.RemoveWatchListObserver;
import com.weltefen.am.ui.seriedetails.SerieDetailsActivity;

import java.text.ParseException;

import ads.callbacks.EpisodeActionClickListener;
import ads.callbacks.EpisodeSpinnerSelectListener;
import app.adapters.CastAdapter;
import app.browse.LiveDataObserver2;
import app.ui.binding.SerieDetailsBinding;
import app.ui.dialogs.PlayerOptionClickListener;
import app.ui.dialogs.RatingSubmitListener;
import app.util2.DialogHelper;
import app.util2.ViewUtils;
import helpers.CastHelper;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import media.MediaItem2;

/**
 * Shows a loaded series on its details screen: poster, name and overview, the episode picker
 * behind the play button, the related titles, the comment count and the favourite button; the
 * year, rating, cast, season spinner and the comment, report, share and favourite buttons.
 */
public final class SerieDetailObserver implements Observer<MediaItem2> {
    /**
     * The activity whose binding, view model, repository and fields this observer reads and
     * writes.
     */
    public final SerieDetailsActivity activity;
    public final int kind;

    public SerieDetailObserver(SerieDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(MediaItem2 serie) {
        // A null emission is ignored, so the progress bar stays up and the container stays hidden.
        if (serie == null) {
            return;
        }
        SerieDetailsActivity activity = this.activity;
        activity.seriesInfo = serie;
        // Only the first series fills movie, so a value set earlier is kept.
        if (activity.movie == null) {
            activity.movie = serie;
        }
        SerieDetailsBinding binding = activity.binding;
        binding.progressBar.setVisibility(View.GONE);
        binding.itemDetailContainer.setVisibility(View.VISIBLE);
        binding.textSerieName.setText(serie.getName());
        binding.toolbarTitle.setText(serie.getName());
        binding.textOverview.setText(serie.getOverview());
        // Without a backdrop path, the poster view keeps whatever image it already had.
        if (serie.getBackdropPath() != null) {
            ViewUtils.loadImage(activity, binding.imageSeriePoster, serie.getBackdropPath());
        }
        binding.backButton.setOnClickListener(v -> activity.onBackPressed());

        // The play button opens the episode picker (seasons and their episodes), the trailer
        // button plays the trailer.
        binding.playButton.setOnClickListener(new EpisodeActionClickListener(activity, serie, 1));
        activity.trailerFab.setOnClickListener(new EpisodeActionClickListener(activity, serie, 0));
        // Each tap builds a new rating dialog; its send button gets the four rating views and the
        // dialog, so the listener can read them and close it.
        activity.findViewById(R.id.rateButton).setOnClickListener(v -> {
            Dialog rating = DialogHelper.showRatingDialog(activity);
            rating.findViewById(R.id.send_rating).setOnClickListener(new RatingSubmitListener(activity, serie,
                    rating.findViewById(R.id.rating_story), rating.findViewById(R.id.rating_acting),
                    rating.findViewById(R.id.rating_visuals), rating.findViewById(R.id.rating_sound), rating, 1));
        });

        String code = activity.preferenceManager.getSettings().id;
        // Integer.parseInt throws NumberFormatException when the series id is not a number, and
        // the steps below it then do not run.
        int id = Integer.parseInt(serie.getId());
        activity.viewModel.loadRelateds(id);
        activity.viewModel.relateds.observe(activity, new LiveDataObserver2(activity, 6));
        // The settings id read above goes out with the comments request; the reply goes to
        // CommentsObserver on the main thread.
        activity.repository.api.getSeriesDetailComments2(id, code).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentsObserver(activity));

        // The favourite state is kept on the backend for a signed-in user.
        if (activity.sessionStore.getToken().getAccessToken() != null) {
            // A status of 1 marks the series as favourite. The error handler does nothing, so a
            // failed check leaves the flag and the icon as they were.
            activity.repository.api.isSeriesFavorite(serie.getId()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(status -> showFavorite(status.getStatus() == 1), e -> { });
            binding.watchlistButton.setOnClickListener(v -> {
                // Only a true value counts as favourite; any other value, null included, takes the
                // add branch.
                if (Boolean.TRUE.equals(activity.isFavorite)) {
                    activity.repository.api.removeSeriesFromFavorites(serie.getId()).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new RemoveWatchListObserver(activity));
                    // The flag is cleared at once, before the removal reply arrives, and the icon
                    // is not changed here.
                    activity.isFavorite = false;
                } else {
                    activity.repository.api.addSeriesToFavorites(serie.getId()).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(result -> ViewUtils.showToast(activity, activity.getString(R.string.added_mylist) + serie.getName()), e -> { });
                    // The flag and the icon switch to favourite at once, before the add request
                    // answers.
                    showFavorite(true);
                }
            });
        } else {
            // When signed out, a tap only shows the login-required toast, and no request is made.
            binding.watchlistButton.setOnClickListener(v -> ViewUtils.showToast(activity, activity.getString(R.string.review_require_login)));
        }

        // The year of the first air date (showYear runs the purchase check too) and the rating.
        try {
            activity.showYear(serie.getFirstAirDate());
        } catch (ParseException e) {
            binding.yearText.setText("");
        }
        ((TextView) activity.findViewById(R.id.textRating)).setText(String.valueOf(serie.getRating()));
        // The cast row from the media database: a member opens the cast details screen.
        if (serie.getTmdbId() != null) {
            // Credits are requested only when the series has a media database id, but the observer
            // below is registered in every case.
            activity.viewModel.loadCredits(Integer.parseInt(serie.getTmdbId()));
        }
        activity.viewModel.credits.observe(activity, credits -> {
            // Each credits value builds a new adapter, which replaces the one set before.
            CastAdapter cast = new CastAdapter();
            cast.items = credits.getCast();
            cast.context = activity;
            binding.castRecyclerView.setAdapter(cast);
        });
        // The season spinner: EpisodeSpinnerSelectListener lists the chosen season's episodes.
        if (serie.getSeasons() != null && !serie.getSeasons().isEmpty()) {
            SmartMaterialSpinner seasons = activity.findViewById(R.id.seasonsSpinner);
            seasons.setItem(serie.getSeasons());
            // The first season is selected, so its episodes are the ones listed first.
            seasons.setSelection(0);
            seasons.setOnItemSelectedListener(new EpisodeSpinnerSelectListener(activity, serie));
        }
        // The buttons that the add button shows (ActionClickListener kind 11).
        activity.commentFab.setOnClickListener(v -> showComments(serie));
        activity.reportFab.setOnClickListener(v -> showReport(serie));
        activity.shareFab.setOnClickListener(v -> share(serie));
        // The favourite button reuses the watchlist button's listener, so both follow the same
        // signed-in and toggle logic.
        activity.favoriteFab.setOnClickListener(v -> binding.watchlistButton.performClick());
    }

    /** The comments sheet: CommentsObserver fills it, and its button posts a comment (CommentActionClickListener). */
    private void showComments(MediaItem2 serie) {
        // Every call builds a new dialog with its own views.
        Dialog dialog = new Dialog(activity);
        WindowManager.LayoutParams params = CastHelper.bottomSheet(dialog, R.layout.dialog_comments);
        RecyclerView list = dialog.findViewById(R.id.rv_comments);
        list.setLayoutManager(new LinearLayoutManager(activity));
        int id = Integer.parseInt(serie.getId());
        // The adapter's listener reloads this series' comments through the same view model call.
        activity.commentsAdapter.commentListener = () -> activity.viewModel.loadComments(id);
        activity.viewModel.comments.observe(activity, new ads.callbacks.CommentsObserver(activity, list,
                dialog.findViewById(R.id.no_comment_found), dialog.findViewById(R.id.comment_total),
                dialog.findViewById(R.id.add_comment_btn), dialog.findViewById(R.id.comment_message), serie.getId()));
        // The load runs after the observer is registered, so the observer gets the result.
        activity.viewModel.loadComments(id);
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> {
            // Removing the comments observers on close stops an old sheet's observer from getting
            // updates when a new sheet opens; this also removes any other comments observer the
            // activity holds.
            activity.viewModel.comments.removeObservers(activity);
            dialog.dismiss();
        });
        dialog.show();
        // The layout params from bottomSheet are applied once the dialog is shown.
        dialog.getWindow().setAttributes(params);
    }

    /** The report sheet: PlayerOptionClickListener kind 7 sends the typed problem and closes it once it is in. */
    private void showReport(MediaItem2 serie) {
        // The sheet shows the series' name and poster; the listener gets the typed-text view, the
        // series id and the dialog, so it can close the dialog itself.
        Dialog dialog = CastHelper.reportSheet(activity, serie.getName(), serie.getPosterPath());
        dialog.findViewById(R.id.view_report).setOnClickListener(new PlayerOptionClickListener(activity,
                dialog.findViewById(R.id.et_post), serie.getId(), dialog, 7));
    }

    /** Shares the series' link, in the form that opens this screen (the manifest's filter). */
    private void share(MediaItem2 serie) {
        // The text is the series name, " on ", the app name from the settings, then the series
        // link ending in its id, sent as text/plain through the system share chooser.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, serie.getName() + " on " + activity.preferenceManager.getSettings().getAppName()
                + ": https://share.example/series/" + serie.getId());
        intent.setType("text/plain");
        activity.startActivity(intent);
    }

    /**
     * Keeps isFavorite and the watchlist icon in step; both the backend check and the add tap go
     * through here.
     */
    private void showFavorite(boolean favorite) {
        activity.isFavorite = favorite;
        activity.binding.watchlistButton.setImageResource(favorite ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
    }
}
