/*
 * Shows a countdown on the player's next-episode button once a second and, when it runs out, plays
 * the episode at index in episodes. The short constructor aims at the episode after the current
 * position. onFinish clears the player's countDownTimer and hides the button, then stops quietly
 * when index is past the end of the list.
 */
package app.player.callbacks;

import android.os.CountDownTimer;
import android.view.View;

import com.weltefen.am.R;
import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;

import playback.MoviePlayerState;
import responses.CommentsResponse;

/**
 * Counts down on the next-episode button, then plays the episode at index of episodes (a serie's
 * or an anime's, after the playing one's type).
 */
public class EpisodeCountDownTimer extends CountDownTimer {
    public final EasyPlexMainPlayer player;
    public final CommentsResponse episodes;
    public final int index;

    public EpisodeCountDownTimer(EasyPlexMainPlayer player, long millis, CommentsResponse episodes) {
        // With the episode at position 3 playing, the timer targets index 4.
        this(player, millis, episodes, ((MoviePlayerState) player.getPlayerState()).episodePosition.get() + 1);
    }

    public EpisodeCountDownTimer(EasyPlexMainPlayer player, long millis, CommentsResponse episodes, int index) {
        super(millis, 1000L);
        this.player = player;
        this.episodes = episodes;
        this.index = index;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        player.binding.nextEpisodeLayout.setVisibility(View.VISIBLE);
        player.binding.nextEpisodeButton.setVisibility(View.VISIBLE);
        player.binding.cancelNextButton.setVisibility(View.VISIBLE);
        // Seconds are truncated: 9400 ms left shows 9.
        player.binding.nextEpisodeButton.setText(player.getString(R.string.player_next_episode) + " " + (millisUntilFinished / 1000L));
    }

    @Override
    public void onFinish() {
        player.countDownTimer = null;
        player.hideNextButton();
        if (index >= episodes.getItems().size()) {
            return;
        }
        // A media type of anime plays an anime episode; any other type plays a serie episode.
        if ("anime".equals(((MoviePlayerState) player.getPlayerState()).getMediaType())) {
            player.playAnimeEpisode(episodes, index);
        } else {
            player.playEpisode(episodes, index);
        }
    }
}
