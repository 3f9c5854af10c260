/*
 * Click handler for a dialog of stream links: choosing row i closes the dialog and starts playback
 * of the link at i on the outer EasyPlexMainPlayer. The StreamItem it builds mixes three sources:
 * values captured at construction, the current MoviePlayerState for series, playlist and episode
 * details, and the item at sourceIndex in the captured CommentsResponse for id, name and rating.
 * The request is stored in player.playbackRequest as it is passed to startPlayback.
 */
package app.player.callbacks;

import android.app.Dialog;

import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;
import app.ui.list.StringListAdapter;
import app.media.StreamItem;
import responses.CommentsResponse;
import links.LinkItem;
import playback.MoviePlayerState;

import java.util.ArrayList;

public final class StreamSelectListener implements StringListAdapter.OnItemClickListener {
    public final EasyPlexMainPlayer.StreamLinksCallback owner;
    public final Dialog dialog;
    public final String contentId;
    public final String contentTitle;
    public final String contentPoster;
    /**
     * Raw list whose elements must be LinkItem; onItemClick casts the element at the clicked
     * index.
     */
    public final ArrayList links;
    public final String streamUrl;
    public final Integer seasonNumber;
    public final CommentsResponse sourceItem;
    /**
     * Index into sourceItem.getItems() that supplies id, name and vote average; it is also passed
     * on as its own StreamItem argument.
     */
    public final int sourceIndex;
    public final int startPosition;
    public final int episodeNumber;
    public final int episodeIndex;
    public final String subtitleUrl;
    public final String referer;
    public final int quality;

    public StreamSelectListener(EasyPlexMainPlayer.StreamLinksCallback owner, Dialog dialog, String contentId, String contentTitle, String contentPoster, ArrayList links, String streamUrl, Integer seasonNumber, CommentsResponse sourceItem, int sourceIndex, int startPosition, int episodeNumber, int episodeIndex, String subtitleUrl, String referer, int quality) {
        this.owner = owner;
        this.dialog = dialog;
        this.contentId = contentId;
        this.contentTitle = contentTitle;
        this.contentPoster = contentPoster;
        this.links = links;
        this.streamUrl = streamUrl;
        this.seasonNumber = seasonNumber;
        this.sourceItem = sourceItem;
        this.sourceIndex = sourceIndex;
        this.startPosition = startPosition;
        this.episodeNumber = episodeNumber;
        this.episodeIndex = episodeIndex;
        this.subtitleUrl = subtitleUrl;
        this.referer = referer;
        this.quality = quality;
    }

    @Override
    public final void onItemClick(int i) {
        String contentId = this.contentId;
        String contentTitle = this.contentTitle;
        String contentPoster = this.contentPoster;
        String streamUrl = this.streamUrl;
        Integer seasonNumber = this.seasonNumber;
        int startPosition = this.startPosition;
        int episodeNumber = this.episodeNumber;
        int episodeIndex = this.episodeIndex;
        String subtitleUrl = this.subtitleUrl;
        String referer = this.referer;
        int quality = this.quality;
        EasyPlexMainPlayer.StreamLinksCallback callback = this.owner;
        // Forces an early NullPointerException if the owner callback is null.
        callback.getClass();
        // The dialog closes before the request is built, so it stays closed even if building the
        // request throws.
        this.dialog.dismiss();
        EasyPlexMainPlayer player = callback.outer;
        String mediaId = ((MoviePlayerState) player.getPlayerController()).getMediaId();
        String linkUrl = ((LinkItem) this.links.get(i)).url;
        String seriesName = ((MoviePlayerState) player.getPlayerController()).getSeriesName();
        CommentsResponse commentsResponse = this.sourceItem;
        // Float.parseFloat on the item's vote average throws NumberFormatException for non-numeric
        // text and NullPointerException for null, which aborts playback after the dialog has
        // closed. The item's id is turned into a string twice, for two separate arguments.
        player.startPlayback(player.playbackRequest = StreamItem.create(mediaId, null, contentId, contentTitle, contentPoster, linkUrl, streamUrl, null, seasonNumber, seriesName, String.valueOf(commentsResponse.getItems().get(this.sourceIndex).getId()), null, commentsResponse.getItems().get(this.sourceIndex).getName(), ((MoviePlayerState) player.getPlayerController()).getSeriesName(), this.sourceIndex, String.valueOf(commentsResponse.getItems().get(this.sourceIndex).getId()), ((MoviePlayerState) player.getPlayerController()).getPlaylistIndex(), startPosition, ((MoviePlayerState) player.getPlayerController()).getMediaType(), ((MoviePlayerState) player.getPlayerController()).getEpisodeName(), episodeNumber, episodeIndex, ((MoviePlayerState) player.getPlayerController()).getEpisodeOverview(), ((MoviePlayerState) player.getPlayerController()).getMediaBackdrop(), Float.parseFloat(commentsResponse.getItems().get(this.sourceIndex).getVoteAverage()), subtitleUrl, referer, quality));
    }
}
