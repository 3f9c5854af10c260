/*
 * Reacts to the episode list of the current season: unless the player is already on the last
 * episode, it finds the current episode by id and starts a NextEpisodeTimer toward the following
 * one, storing it as the player's countDownTimer. On the last episode, or when the request fails,
 * it leaves through onBackPressed.
 */
package app.player.callbacks;

import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import responses.CommentsResponse;
import playback.MoviePlayerState;

import org.jetbrains.annotations.NotNull;

public final class NextEpisodeListener implements Observer {
    public final EasyPlexMainPlayer player;

    public NextEpisodeListener(final EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onSubscribe(@NotNull final Disposable d) {
        // Required by observer
    }

    @Override
    public void onNext(@NotNull final Object commentsResponse) {
        final CommentsResponse resp = (CommentsResponse) commentsResponse;

        // Compares the stored position against the last index, so a list of 10 counts position 9
        // as last. An empty list gives -1, so the loop runs zero times and neither starts a timer
        // nor leaves.
        if (((MoviePlayerState)player.getPlayerState()).episodePosition.get() != resp.getItems().size() - 1) {
            for (int i = 0; i < resp.getItems().size(); i++) {
                // getEpisodeId must parse as an int, otherwise NumberFormatException is thrown.
                if (Integer.parseInt(((MoviePlayerState)player.getPlayerState()).getEpisodeId()) == resp.getItems().get(i).getId()) {
                    // The delay setting is in seconds, so 5 becomes 5000 ms; i + 1 is the index
                    // after the match, so a match at 3 targets 4.
                    final NextEpisodeTimer timer = new NextEpisodeTimer(this,
                            1000L * player.settingsManager.getSettings().getNextEpisodeDelay(),
                            resp, i + 1);
                    player.countDownTimer = timer.start();
                }
            }
        } else {
            player.onBackPressed();
        }
    }

    @Override
    public void onError(@NotNull final Throwable e) {
        player.onBackPressed();
    }

    @Override
    public void onComplete() {
        // Required by observer
    }
}
