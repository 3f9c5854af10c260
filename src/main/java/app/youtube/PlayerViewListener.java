package app.youtube;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import player.PlaybackListener;

/**
 * Relays playback enter and exit events to the wrapped player view.
 */
public final class PlayerViewListener implements PlaybackListener {
    public final YouTubePlayerView view;

    public PlayerViewListener(YouTubePlayerView view) {
        this.view = view;
    }

    @Override
    public final void onEnter() {
        view.d.b();
    }

    @Override
    public final void onExit() {
        view.d.a();
    }
}
