/*
 * Rebuilds the episode list each time a season is picked in the spinner: it marks the activity's
 * adapter as ready, builds a new AdManager from the season, the series item and many fields of the
 * activity, fills it with that season's episodes and attaches it to the activity's episodes
 * recycler. The previous adapter is replaced, not updated.
 */
package ads.callbacks;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.weltefen.am.ui.seriedetails.SerieDetailsActivity;

import media.MediaItem2;
import app.model.season.Season;

/**
 * Episode season spinner select listener; shows the selected season's episodes.
 */
public final class EpisodeSpinnerSelectListener implements AdapterView.OnItemSelectedListener {

    public final SerieDetailsActivity activity;
    public final MediaItem2 seriesRef;

    public EpisodeSpinnerSelectListener(SerieDetailsActivity activity, MediaItem2 seriesRef) {
        this.activity = activity;
        this.seriesRef = seriesRef;
    }

    @Override
    public void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        SerieDetailsActivity activity = this.activity;
        // The ready flag and the refresh run before the new adapter exists, so they see the
        // previous one.
        activity.isAdapterReady = true;
        activity.refreshAfterLoad();
        if (!activity.isTv) {
            activity.finishAffinity();
        }
        // The spinner's items must be Season objects or this cast fails; number, id, name and
        // episodes all feed the new adapter.
        Season season = (Season) adapterView.getItemAtPosition(position);
        String seasonNumber = season.getSeasonNumber();
        int seasonId = season.getId();
        // Layout manager and fixed-size flag are set again on every selection, together with the
        // adapter.
        activity.binding.episodesRecycler.setLayoutManager(new LinearLayoutManager(activity));
        activity.binding.episodesRecycler.setHasFixedSize(true);
        activity.adapter = new AdManager(this.seriesRef.getId(), seasonNumber, String.valueOf(seasonId), season.getName(), activity.prefs, activity.networkState, activity.preferenceManager, activity.repository, this.seriesRef.getTitle(), this.seriesRef.getPosterPath(), activity.sessionStore, activity, this.seriesRef.getPremium(), activity.movie, activity.token, activity.lastUrl);
        // Episodes go in before the adapter is attached, so the recycler shows the selected season
        // at once; the id was passed as text, so a season id of 42 arrives as "42".
        activity.adapter.seasonItems = season.getEpisodes();
        activity.adapter.notifyDataSetChanged();
        activity.binding.episodesRecycler.setAdapter(activity.adapter);
    }

    @Override
    public void onNothingSelected(AdapterView adapterView) { }
}
