/*
 * Click handler for the built-in player option in the link picker: it looks up the chosen link and
 * starts playback through SerieDetailsActivity, reaching the activity through the presenter's
 * holder. StreamChoiceListener builds one per picker and passes the position the user chose in the
 * earlier list.
 */
package ads.callbacks;

import android.app.Dialog;
import android.view.View;

import com.weltefen.am.ui.seriedetails.QualityResultCallback;
import com.weltefen.am.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;

import responses.CommentsResponse;
import links.LinkItem;
import media.AnimeDetails;
import media.MediaItem2;

/**
 * Episode source selection click listener.
 *
 * <p>
 * Episode selection:
 * <ul>
 * <li>onClick - Launches player with selected episode</li>
 * </ul>
 * </p>
 */
public final class EpisodeSourceClickListener implements View.OnClickListener {

    // Episode selection fields
    public final QualityResultCallback presenter;
    /**
     * Raw list whose items are cast to LinkItem on click; index must be a valid position in it.
     */
    public final ArrayList episodes;
    public final int index;
    public final AnimeDetails episodeRef;
    public final CommentsResponse streamLink;
    public final MediaItem2 seriesRef;

    public final Dialog dialog;

    public EpisodeSourceClickListener(QualityResultCallback presenter, ArrayList episodes, int index, AnimeDetails episodeRef, CommentsResponse streamLink, MediaItem2 seriesRef, Dialog dialog) {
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
        // Runs after playback has been started; hide() keeps the dialog object instead of
        // dismissing it.
        this.dialog.hide();
    }
}
