/*
 * A single click listener serves the app's own player row on three kinds of player sheet. Each
 * constructor wraps its own playback call in the play Runnable, capturing its arguments, so
 * onClick only runs that call and then hides the sheet. The serie form calls
 * SerieDetailsActivity.playEpisode, and the history form plays the first link through the
 * AdErrorTag. The playlist form builds a StreamItem on the AdPresenter and starts the player.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.ads3.CastSessionCallback;
import app.ads3.ConstantsHolder;
import app.media.StreamItem;
import app.util2.ViewUtils;
import com.weltefen.am.ui.seriedetails.SerieDetailsActivity;
import com.weltefen.am.ui.seriedetails.SerieDetailsCallbackHolder;
import java.util.ArrayList;
import links.LinkItem;
import media.AnimeDetails;
import media.MediaItem2;
import responses.CommentsResponse;

/** The app's own player row of the player sheets: plays the stream the sheet was opened for. */
public final class EasyplexPlayerClickListener implements View.OnClickListener {
    /**
     * Deferring the call means nothing is fetched or built until the row is clicked; the captured
     * objects stay reachable as long as the listener does.
     */
    public final Runnable play;
    public final Dialog dialog;

    /** A serie episode's stream (kind 2). */
    public EasyplexPlayerClickListener(SerieDetailsCallbackHolder holder, AnimeDetails details, CommentsResponse response, MediaItem2 media, Dialog dialog, int kind) {
        this.play = () -> SerieDetailsActivity.playEpisode(holder.activity, details, response, media);
        this.dialog = dialog;
    }

    /** A history entry's first resolved link. */
    public EasyplexPlayerClickListener(CastSessionCallback callback, MediaItem2 media, int index, AnimeDetails details, ArrayList<LinkItem> links, Dialog dialog) {
        // links.get(0) is read at click time, so the list must hold at least one link by then.
        this.play = () -> ConstantsHolder.AdErrorTag.playStream(callback.owner.adErrorTag, media, index, details, links.get(0).url);
        this.dialog = dialog;
    }

    /** A playlist episode's link at linkPosition, with the episode fields its chooser captured. */
    public EasyplexPlayerClickListener(AdPresenter.AdPresenterCallback.PlaylistItemLoad itemLoad, MediaItem2 media, String streamName, String seasonNumber, String title, ArrayList links,
                                       int linkPosition, String externalId, Integer seasonId, String currentSeason, String episodeNumber, String episodeName, String episodeImage,
                                       String seasonName, String serieName, int streamType, String genre, Integer mediaPosition, Integer mediaWindow, float voteAverage,
                                       String drmUuid, String drmLicenseUri, int drm, Dialog dialog) {
        this.play = () -> {
            AdPresenter presenter = itemLoad.val$v.this$0;
            // Only the link at linkPosition comes from the row's list. The premium flag, poster
            // and backdrop come from media, and presenter.selectedUrl fills the item's url slot.
            // The item is stored on the presenter before the player starts.
            presenter.streamItem = StreamItem.create(media.getId(), null, streamName, seasonNumber, title, ((LinkItem) links.get(linkPosition)).url, externalId, null, seasonId,
                    currentSeason, episodeNumber, episodeName, episodeImage, seasonName, null, serieName, media.getPremium(), streamType, media.getPosterPath(), genre,
                    mediaPosition, mediaWindow, presenter.selectedUrl, media.getBackdropPath(), voteAverage, drmUuid, drmLicenseUri, drm);
            ViewUtils.startPlayer(presenter.context, presenter.streamItem, media);
        };
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        play.run();
        dialog.hide();
    }
}
