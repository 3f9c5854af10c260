/*
 * Click handler for a row in the quality-choice dialog. It closes the dialog and rebuilds a
 * StreamItem from the player's current state, using the chosen link's URL and the request's HLS
 * flag. It stores that item on the PlayerDialogHelper and restarts the player with it. The owner,
 * dialog, link list and request all come from QualityListFetchCallback when it builds the dialog.
 */
package app.ads2;

import android.app.Dialog;

import app.media.StreamItem;
import links.LinkItem;
import playback.MoviePlayerState;
import app.ui.list.StringListAdapter;
import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;
import stream.VideoSource;

import java.util.ArrayList;

public final class QualityDialogListener implements StringListAdapter.OnItemClickListener {
    public final Dialog dialog;
    /**
     * Holds LinkItem objects in the same order as the labels shown in the list, so a row position
     * indexes the matching link.
     */
    public final ArrayList items;
    public final QualityListFetchCallback owner;
    public final VideoSource request;

    @Override // app.ui.list.StringListAdapter.OnItemClickListener
    public final void onItemClick(int position) {
        QualityListFetchCallback qualityListFetchCallback = this.owner;
        // Dereferences the owner, so a null owner throws before the dialog is dismissed.
        qualityListFetchCallback.getClass();
        // The dialog is closed first, so it is already gone even if building the stream item below
        // throws.
        this.dialog.dismiss();
        PlayerDialogHelper.PlayerDialogHolder playerDialogHolder = qualityListFetchCallback.owner;
        // The player state is fetched again for each field. The context must be an
        // EasyPlexMainPlayer whose state is a MoviePlayerState, or the casts throw.
        String mediaId = ((MoviePlayerState) ((EasyPlexMainPlayer) playerDialogHolder.outer.context).getPlayerState()).getMediaId();
        PlayerDialogHelper playerDialogHelper = playerDialogHolder.outer;
        String mediaName = ((MoviePlayerState) ((EasyPlexMainPlayer) playerDialogHelper.context).getPlayerState()).getMediaName();
        String mediaSubtitle = ((MoviePlayerState) ((EasyPlexMainPlayer) playerDialogHelper.context).getPlayerState()).getMediaSubtitle();
        String mediaType = ((MoviePlayerState) ((EasyPlexMainPlayer) playerDialogHelper.context).getPlayerState()).getMediaType();
        String seasonNumber = String.valueOf(((MoviePlayerState) ((EasyPlexMainPlayer) playerDialogHelper.context).getPlayerState()).getSeasonNumber());
        // Only the URL and HLS flag differ from what is playing. Example: tapping row 1 of links
        // [A, B] builds the item around B.url, while every other field, such as episode id and
        // position, is copied from the current state. The series name fills two slots.
        playerDialogHelper.streamItem = StreamItem.create(mediaId, mediaName, mediaType, mediaSubtitle, ((MoviePlayerState) ((EasyPlexMainPlayer) playerDialogHelper.context).getPlayerState()).getPosterPath(), ((LinkItem) this.items.get(position)).url, seasonNumber, null, null, null, ((MoviePlayerState) ((EasyPlexMainPlayer) playerDialogHelper.context).getPlayerState()).getSerieName(), ((MoviePlayerState) ((EasyPlexMainPlayer) playerDialogHelper.context).getPlayerState()).getEpisodeId(), ((MoviePlayerState) ((EasyPlexMainPlayer) playerDialogHelper.context).getPlayerState()).getEpisodeName(), null, ((MoviePlayerState) ((EasyPlexMainPlayer) playerDialogHelper.context).getPlayerState()).seasonId.get(), ((MoviePlayerState) ((EasyPlexMainPlayer) playerDialogHelper.context).getPlayerState()).getSerieName(), ((MoviePlayerState) ((EasyPlexMainPlayer) playerDialogHelper.context).getPlayerState()).getPlaylistIndex(), this.request.getHls(), ((MoviePlayerState) ((EasyPlexMainPlayer) playerDialogHelper.context).getPlayerState()).getEpisodeNumber(), ((MoviePlayerState) ((EasyPlexMainPlayer) playerDialogHelper.context).getPlayerState()).getEpisodePosition(), ((MoviePlayerState) ((EasyPlexMainPlayer) playerDialogHelper.context).getPlayerState()).introSkip.get(), ((MoviePlayerState) ((EasyPlexMainPlayer) playerDialogHelper.context).getPlayerState()).outroSkip.get(), ((MoviePlayerState) ((EasyPlexMainPlayer) playerDialogHelper.context).getPlayerState()).getMediaGenre(), ((MoviePlayerState) ((EasyPlexMainPlayer) playerDialogHelper.context).getPlayerState()).getMediaRating(), ((MoviePlayerState) ((EasyPlexMainPlayer) playerDialogHelper.context).getPlayerState()).voteAverage.get(), ((MoviePlayerState) ((EasyPlexMainPlayer) playerDialogHelper.context).getPlayerState()).getExternalId(), ((MoviePlayerState) ((EasyPlexMainPlayer) playerDialogHelper.context).getPlayerState()).getExternalUrl(), ((MoviePlayerState) ((EasyPlexMainPlayer) playerDialogHelper.context).getPlayerState()).premium.get());
        ((EasyPlexMainPlayer) playerDialogHelper.context).restartPlayback(playerDialogHelper.streamItem);
        ((EasyPlexMainPlayer) playerDialogHelper.player).hideSkipButton();
    }

    public QualityDialogListener(QualityListFetchCallback owner, Dialog dialog, ArrayList items, VideoSource request) {
        this.owner = owner;
        this.dialog = dialog;
        this.items = items;
        this.request = request;
    }
}
