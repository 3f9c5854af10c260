/*
 * Resizes a YouTubePlayerView when fullscreen changes: entering makes it match its parent, and
 * exiting makes it wrap its content. The supplied fullscreen view and exit callback are not used.
 */
package app.youtube;

import android.view.View;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlayerViewListener implements FullscreenListener {
    public final YouTubePlayerView view;

    public PlayerViewListener(YouTubePlayerView view) {
        this.view = view;
    }

    @Override
    public final void onEnterFullscreen(View fullscreenView, Function0<Unit> exitFullscreen) {
        view.matchParent();
    }

    @Override
    public final void onExitFullscreen() {
        view.wrapContent();
    }
}
