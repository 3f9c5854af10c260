package app.player.callbacks;

import responses.CommentsResponse;

/** The countdown NextEpisodeListener starts for the episode after the playing one. */
public final class NextEpisodeTimer extends EpisodeCountDownTimer {
    public NextEpisodeTimer(NextEpisodeListener listener, long millis, CommentsResponse episodes, int index) {
        // Runs on the listener's player, with the episode index given rather than derived.
        super(listener.player, millis, episodes, index);
    }
}
