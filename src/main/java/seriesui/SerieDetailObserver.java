package seriesui;

import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.Observer;

import com.weltefen.am.R;
import com.weltefen.am.ui.seriedetails.CommentsObserver;
import com.weltefen.am.ui.seriedetails.RemoveWatchListObserver;
import com.weltefen.am.ui.seriedetails.SerieDetailsActivity;

import ads.callbacks.EpisodeActionClickListener;
import app.browse.LiveDataObserver2;
import app.ui.binding.SerieDetailsBinding;
import app.ui.dialogs.RatingSubmitListener;
import app.util2.DialogHelper;
import app.util2.ViewUtils;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import media.MediaItem2;

/**
 * Shows a loaded series on its details screen: poster, name and overview, the episode picker
 * behind the play button, the related titles, the comment count and the favourite button.
 */
public final class SerieDetailObserver implements Observer<MediaItem2> {
    public final SerieDetailsActivity activity;
    public final int kind;

    public SerieDetailObserver(SerieDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(MediaItem2 serie) {
        if (serie == null) {
            return;
        }
        SerieDetailsActivity activity = this.activity;
        activity.seriesInfo = serie;
        if (activity.movie == null) {
            activity.movie = serie;
        }
        SerieDetailsBinding binding = activity.binding;
        binding.progressBar.setVisibility(View.GONE);
        binding.itemDetailContainer.setVisibility(View.VISIBLE);
        binding.textSerieName.setText(serie.getName());
        binding.toolbarTitle.setText(serie.getName());
        binding.textOverview.setText(serie.getOverview());
        if (serie.getBackdropPath() != null) {
            ViewUtils.loadImage(activity, binding.imageSeriePoster, serie.getBackdropPath());
        }
        binding.backButton.setOnClickListener(v -> activity.onBackPressed());

        // The play button opens the episode picker (seasons and their episodes), the trailer
        // button plays the trailer.
        binding.playButton.setOnClickListener(new EpisodeActionClickListener(activity, serie, 1));
        activity.trailerFab.setOnClickListener(new EpisodeActionClickListener(activity, serie, 0));
        activity.findViewById(R.id.rateButton).setOnClickListener(v -> {
            Dialog rating = DialogHelper.showRatingDialog(activity);
            rating.findViewById(R.id.send_rating).setOnClickListener(new RatingSubmitListener(activity, serie,
                    rating.findViewById(R.id.rating_story), rating.findViewById(R.id.rating_acting),
                    rating.findViewById(R.id.rating_visuals), rating.findViewById(R.id.rating_sound), rating, 1));
        });

        String code = activity.preferenceManager.getSettings().id;
        int id = Integer.parseInt(serie.getId());
        activity.viewModel.loadRelateds(id);
        activity.viewModel.relateds.observe(activity, new LiveDataObserver2(activity, 6));
        activity.repository.api.getSeriesDetailComments2(id, code).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentsObserver(activity));

        // The favourite state is kept on the backend for a signed-in user.
        if (activity.sessionStore.getToken().getAccessToken() != null) {
            activity.repository.api.isSeriesFavorite(serie.getId()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(status -> showFavorite(status.getStatus() == 1), e -> { });
            binding.watchlistButton.setOnClickListener(v -> {
                if (Boolean.TRUE.equals(activity.isFavorite)) {
                    activity.repository.api.removeSeriesFromFavorites(serie.getId()).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new RemoveWatchListObserver(activity));
                    activity.isFavorite = false;
                } else {
                    activity.repository.api.addSeriesToFavorites(serie.getId()).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(result -> ViewUtils.showToast(activity, activity.getString(R.string.added_mylist) + serie.getName()), e -> { });
                    showFavorite(true);
                }
            });
        } else {
            binding.watchlistButton.setOnClickListener(v -> ViewUtils.showToast(activity, activity.getString(R.string.review_require_login)));
        }
    }

    private void showFavorite(boolean favorite) {
        activity.isFavorite = favorite;
        activity.binding.watchlistButton.setImageResource(favorite ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
    }
}
