/*
 * Click handler for the built-in player option in the series link picker; it matches
 * EpisodeSourceClickListener except that its presenter is a SourceResultCallback. It reads the
 * LinkItem at index, starts playback through the activity reached from presenter.holder, then
 * hides the dialog.
 */
package ads.callbacks;

import android.app.Dialog;
import android.view.View;

import com.weltefen.am.ui.seriedetails.SerieDetailsActivity;
import com.weltefen.am.ui.seriedetails.SourceResultCallback;

import java.util.ArrayList;

import responses.CommentsResponse;
import links.LinkItem;
import media.AnimeDetails;
import media.MediaItem2;

/**
 * Series source selection click listener.
 */
public final class SeriesSourceClickListener implements View.OnClickListener {

    public final SourceResultCallback presenter;
    /**
     * Items are cast to LinkItem; index comes from the earlier choice list and must lie inside
     * this one.
     */
    public final ArrayList episodes;
    public final int index;
    public final AnimeDetails episodeRef;
    public final CommentsResponse streamLink;
    public final MediaItem2 seriesRef;
    public final Dialog dialog;

    public SeriesSourceClickListener(SourceResultCallback presenter, ArrayList episodes, int index, AnimeDetails episodeRef, CommentsResponse streamLink, MediaItem2 seriesRef, Dialog dialog) {
        this.presenter = presenter;
        this.episodes = episodes;
        this.index = index;
        this.episodeRef = episodeRef;
        this.streamLink = streamLink;
        this.seriesRef = seriesRef;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        SerieDetailsActivity.playEpisodeWithLink(this.presenter.holder.activity, ((LinkItem) this.episodes.get(this.index)).url, this.episodeRef, this.streamLink, this.seriesRef);
        this.dialog.hide();
    }
}
