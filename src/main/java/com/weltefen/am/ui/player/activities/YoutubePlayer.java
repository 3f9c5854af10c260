/*
 * Full-screen activity that plays one YouTube video. onCreate inflates the layout, hides the
 * system bars and registers the player view with the activity lifecycle. Once the player reports
 * ready, it loads the video id passed in the "link" intent extra from the start. The ready player
 * is kept in youTubePlayer, which stays null until onReady runs.
 */
package com.weltefen.am.ui.player.activities;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.weltefen.am.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import org.jetbrains.annotations.NotNull;

import app.util2.ViewUtils;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;


public class YoutubePlayer extends AppCompatActivity {


    /**
     * Null until onReady fires, so code that uses it earlier must check for null.
     */
    public YouTubePlayer youTubePlayer;
    public YouTubePlayerView playerView;

    @Override public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onConfigurationChanged(@NotNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_example);

        playerView = findViewById(R.id.youtube_player_view);
        // Status bar and system bar changes are applied before playback begins, so the video opens
        // full screen.
        ViewUtils.setStatusBar(this, true, 0);
        ViewUtils.hideSystemBars(this);

        // May be null if the extra is absent; it is passed to loadVideo unchanged.
        String link = getIntent().getStringExtra("link");
        // Registering the view as a lifecycle observer lets it follow the activity's lifecycle.
        getLifecycle().addObserver(playerView);

        playerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NotNull YouTubePlayer player) {
                youTubePlayer = player;
                // The second argument is the start time in seconds, so 0 plays from the beginning.
                youTubePlayer.loadVideo(link, 0);

            }


        });
    }

}
