/*
 * Click listener for a stream-choice dialog: the constructor captures the episode list, the index
 * of the episode, the candidate streams and the remaining playback values. A click on row i
 * dismisses the dialog, builds a StreamItem from that stream's URL, the episode's data and the
 * current MoviePlayerState, stores it as the player's playbackRequest and starts it.
 */
package app.player.callbacks;

import android.app.Dialog;

import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;

import app.media.StreamItem;
import app.ui.list.StringListAdapter;
import playback.MoviePlayerState;
import responses.CommentsResponse;
import links.LinkItem;

import java.util.ArrayList;

public final class StreamSelectListener2 implements StringListAdapter.OnItemClickListener {
  public final String title;
  public final String url;
  public final String referer;
  public final String quality;
  public final int startTime;
  public final int endTime;
  public final int duration;
  public final String header;
  public final String poster;
  public final int flag;
  /**
   * Supplies the player through its player field.
   */
  public final EasyPlexMainPlayer.OptionHolder owner;
  public final Dialog dialog;
  /**
   * Rows of the dialog in display order; each must be a LinkItem, since row i is cast and its url
   * taken.
   */
  public final ArrayList streams;
  /**
   * Together with position, selects the episode whose image, id, name and vote average feed the
   * new request; position must be a valid index into episodes.getItems().
   */
  public final CommentsResponse episodes;
  public final int position;

  public StreamSelectListener2(
      final EasyPlexMainPlayer.OptionHolder holder,
      final Dialog dialog,
      final String title,
      final String url,
      final String referer,
      final ArrayList streams,
      final CommentsResponse episodes,
      final int position,
      final String quality,
      final int startTime,
      final int endTime,
      final int duration,
      final String header,
      final String poster,
      final int flag) {
    this.owner = holder;
    this.dialog = dialog;
    this.title = title;
    this.url = url;
    this.referer = referer;
    this.streams = streams;
    this.episodes = episodes;
    this.position = position;
    this.quality = quality;
    this.startTime = startTime;
    this.endTime = endTime;
    this.duration = duration;
    this.header = header;
    this.poster = poster;
    this.flag = flag;
  }

  @Override
  public void onItemClick(final int i) {
    final String string = this.title;
    final String streamUrl = this.url;
    final String referrer = this.referer;
    final String quality = this.quality;
    final int startTime = this.startTime;
    final int endTime = this.endTime;
    final int duration = this.duration;
    final String header = this.header;
    final String poster = this.poster;
    final int flag = this.flag;
    final EasyPlexMainPlayer.OptionHolder holder = this.owner;
    dialog.dismiss();
    final EasyPlexMainPlayer player = holder.player;
    // Arguments are positional: the chosen stream URL is sixth, the episode id appears once as an
    // int and twice as text, and the season name is passed twice. getVoteAverage goes through
    // Float.parseFloat, so 7.5 passes but non-numeric text throws NumberFormatException and no
    // playback starts.
    player.playbackRequest = StreamItem.create(
        ((MoviePlayerState)player.getPlayerState()).getMediaId(),
        null,
        string,
        streamUrl,
        referrer,
        ((LinkItem)streams.get(i)).url,
        episodes.getItems().get(position).getImage(),
        null,
        episodes.getItems().get(position).getId(),
        ((MoviePlayerState)player.getPlayerState()).getSeasonName(),
        String.valueOf(episodes.getItems().get(position).getId()),
        quality,
        episodes.getItems().get(position).getName(),
        ((MoviePlayerState)player.getPlayerState()).getSeasonName(),
        position,
        String.valueOf(episodes.getItems().get(position).getId()),
        ((MoviePlayerState)player.getPlayerState()).getPlaylistIndex(),
        startTime,
        ((MoviePlayerState)player.getPlayerState()).getExternalId(),
        ((MoviePlayerState)player.getPlayerState()).getGenre(),
        endTime,
        duration,
        ((MoviePlayerState)player.getPlayerState()).getLanguage(),
        ((MoviePlayerState)player.getPlayerState()).getSource(),
        Float.parseFloat(episodes.getItems().get(position).getVoteAverage()),
        header,
        poster,
        flag
    );
    // Passes the request just stored on the player, so the player keeps the same request it is
    // playing.
    player.startPlayback(player.playbackRequest);
  }
}
