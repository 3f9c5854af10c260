/*
 * Season spinner handler that swaps in a new AdManager for the picked season like
 * EpisodeSpinnerSelectListener, but attaches it to the recycler passed at construction and leaves
 * that recycler's layout manager and fixed-size flag as they are.
 */
package ads.callbacks;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltefen.am.ui.seriedetails.SerieDetailsActivity;

import media.MediaItem2;
import app.model.season.Season;

/**
 * Series season spinner select listener; shows the selected season's episodes.
 */
public final class SeriesSpinnerSelectListener implements AdapterView.OnItemSelectedListener {

    public final SerieDetailsActivity activity;
    public final MediaItem2 seriesRef;
    public final RecyclerView recycler;

    public SeriesSpinnerSelectListener(SerieDetailsActivity activity, MediaItem2 seriesRef, RecyclerView recycler) {
        this.activity = activity;
        this.seriesRef = seriesRef;
        this.recycler = recycler;
    }

    @Override
    public void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        SerieDetailsActivity activity = this.activity;
        activity.isAdapterReady = true;
        activity.refreshAfterLoad();
        if (!activity.isTv) {
            activity.finishAffinity();
        }
        // getItemAtPosition must yield a Season; its number, id, name and episode list all feed
        // the new adapter.
        Season season = (Season) adapterView.getItemAtPosition(position);
        String seasonNumber = season.getSeasonNumber();
        // The id is passed on as text, so a season id of 7 arrives as "7".
        int seasonId = season.getId();
        activity.adapter = new AdManager(this.seriesRef.getId(), seasonNumber, String.valueOf(seasonId), season.getName(), activity.prefs, activity.networkState, activity.preferenceManager, activity.repository, this.seriesRef.getTitle(), this.seriesRef.getPosterPath(), activity.sessionStore, activity, this.seriesRef.getPremium(), activity.movie, activity.token, activity.lastUrl);
        // Episodes are set and notified before setAdapter, so the recycler reads the selected
        // season from its first layout.
        activity.adapter.seasonItems = season.getEpisodes();
        activity.adapter.notifyDataSetChanged();
        this.recycler.setAdapter(activity.adapter);
    }

    @Override
    public void onNothingSelected(AdapterView adapterView) { }
}
