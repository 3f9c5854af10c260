/*
 * Observes one of two LiveData sources for the player, chosen by index. With index 0 the value is
 * a StreamSource, and its subtitles fill a newly created SubtitleListAdapter on the subtitles
 * list. With any other index the value is a CommentsResponse of episodes. In that case the
 * observer either schedules an auto-play countdown toward the next episode, or cancels any running
 * countdown and leaves the player.
 */
package app.player.callbacks;

import android.os.CountDownTimer;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import app.ads2.SubtitleListAdapter;
import playback.MoviePlayerState;
import responses.CommentsResponse;
import streams.StreamGroup;
import streams.StreamSource;
import subtitles.Subtitle;

public final class PlayerObserver implements Observer {
    public final int index;
    public final EasyPlexMainPlayer player;

    public PlayerObserver(EasyPlexMainPlayer player, int index) {
        this.index = index;
        this.player = player;
    }

    @Override
    public final void onChanged(Object streamUrl) {
        int index = this.index;
        EasyPlexMainPlayer player = this.player;
        switch (index) {
            case 0:
                List<Subtitle> subtitles;
                StreamSource streamSource = (StreamSource) streamUrl;
                subtitles = streamSource.getSubtitles();
                // A new layout manager and a new adapter are installed on every change, so the
                // previous subtitle list is replaced rather than updated.
                player.binding.subtitlesRecyclerView.setLayoutManager(new LinearLayoutManager(player));
                player.binding.subtitlesRecyclerView.setHasFixedSize(true);
                SubtitleListAdapter subtitleAdapter = new SubtitleListAdapter();
                player.subtitleAdapter = subtitleAdapter;
                EasyPlexMainPlayer selfPlayer = player.selfPlayer;
                subtitleAdapter.subtitles = subtitles;
                subtitleAdapter.notifyDataSetChanged();
                subtitleAdapter.player = selfPlayer;
                // The player receives item clicks from the adapter.
                subtitleAdapter.clickListener = player;
                player.binding.subtitlesRecyclerView.setAdapter(player.subtitleAdapter);
                break;
            default:
                CommentsResponse callback = (CommentsResponse) streamUrl;
                int position = ((MoviePlayerState) player.getPlayerController()).episodePosition.get();
                // size is the index of the last item. For example, with 5 items size is 4, so only
                // episodePosition 4 counts as the end. An empty list gives -1.
                int size = callback.getItems().size() - 1;
                // Not at the last item yet: start the countdown to the next one.
                if (position != size) {
                    // Guards the get(0) below. With an empty list and a position other than -1,
                    // nothing happens, and the player is not left either.
                    if (callback.getItems().size() > 0) {
                        MoviePlayerState response = (MoviePlayerState) player.getPlayerController();
                        // The countdown starts only when the current stream key equals the key of
                        // the first item. A mismatch is handled the same way as reaching the last
                        // episode.
                        if (response.getStreamKey().equals(((StreamGroup) callback.getItems().get(0)).getKey())) {
                            // The delay setting is in seconds and is scaled to milliseconds; for
                            // example, 10 becomes 10000 ms. start returns the timer, so the field
                            // holds the running instance.
                            player.countDownTimer = new EpisodeCountDownTimer(player, player.settingsManager.getSettings().getAutoPlayDelay() * 1000L, callback).start();
                        } else {
                            // The timer is cancelled and cleared before onBackPressed, so no
                            // pending countdown remains on the player.
                            CountDownTimer streaming = player.countDownTimer;
                            if (streaming != null) {
                                streaming.cancel();
                                player.countDownTimer = null;
                            }
                            player.onBackPressed();
                        }
                    }
                } else {
                    CountDownTimer streaming = player.countDownTimer;
                    if (streaming != null) {
                        streaming.cancel();
                        player.countDownTimer = null;
                    }
                    player.onBackPressed();
                }
                break;
        }
    }
}
