/*
 * Responds to a season picked in a spinner on the anime details screen by building a new episode
 * adapter for that season and setting it on the episode list. The season id is pushed into the
 * view model's seasonId LiveData. A switchMap over that LiveData gives the episode data the
 * activity observes, and the activity is then marked as having its episodes loaded.
 */
package app.ui.dialogs;

import android.view.View;
import android.widget.AdapterView;

import app.model.season.Season;
import app.player.callbacks.ViewModelFunctionDispatcher;
import app.player.listeners.EpisodeLinksController;
import com.weltefen.am.ui.animes.AnimeDetailsActivity;
import com.weltefen.am.ui.viewmodels.AnimeViewModel;
import media.MediaItem2;

public final class AnimeSeasonSelectionListener implements AdapterView.OnItemSelectedListener {
    public final AnimeDetailsActivity activity;
    public final MediaItem2 anime;
    /**
     * Kept across selections so the previous switchMap result can drop its observers before a new
     * one is created. Without this step, each pick would leave another live observer on the
     * activity.
     */
    private androidx.lifecycle.LiveData seasonEpisodes;

    public AnimeSeasonSelectionListener(AnimeDetailsActivity activity, MediaItem2 anime) {
        this.activity = activity;
        this.anime = anime;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        final Season selectedSeason = (Season) adapterView.getItemAtPosition(position);
        String selectedEpId = String.valueOf(selectedSeason.getId());
        String selectedEpNumber = selectedSeason.getName();
        String selectedEpSeriesName = selectedSeason.getSeasonNumber();
        // Set before the switchMap below is built, so the new LiveData starts from the season just
        // chosen once it is observed.
        activity.animeViewModel.seasonId.setValue(selectedEpId);
        // A fresh adapter is built per selection and also stored on the activity as
        // episodeAdapter.
        final EpisodeLinksController episodeLinksController = activity.episodeAdapter =
                new EpisodeLinksController(anime.getId(), selectedEpSeriesName, selectedEpId,
                        selectedEpNumber, activity.sharedPreferences, activity.authManager, activity.settingsManager,
                        activity.tokenManager, anime.getName(), anime.getPremium(), activity.mediaRepository, activity,
                        anime.getPosterPath(), anime, activity.mediaGenre, anime.getImdbExternalId());
        AnimeViewModel viewModel = activity.animeViewModel;
        if (seasonEpisodes != null) {
            seasonEpisodes.removeObservers(activity);
        }
        seasonEpisodes = androidx.lifecycle.Transformations.switchMap(viewModel.seasonId, new ViewModelFunctionDispatcher(viewModel, 1));
        seasonEpisodes.observe(activity, new LiveDataObserverDispatcher2(this, 1));
        activity.binding.recyclerViewEpisodes.setAdapter(episodeLinksController);
        // The flag is set first, so checkAllDataLoaded sees the episode part as done.
        activity.episodesLoaded = true;
        activity.checkAllDataLoaded();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {

    }
}
