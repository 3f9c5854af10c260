package com.weltefen.am.ui.player.activities;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.weltefen.am.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import org.jetbrains.annotations.NotNull;

import app.util2.ViewUtils;

import tg.YouTubePlayer;

import ug.AbstractYouTubePlayerListener;

/**
 * Full-screen activity that plays the video passed in the "link" extra.
 */
public class YoutubePlayer extends AppCompatActivity {


    public YouTubePlayer youTubePlayer;
    public YouTubePlayerView playerView;

    /**
     * While playerView.d.a is true, Back goes to the player and the activity stays open. Otherwise
     * the activity handles Back as usual.
     */
    @Override public final void onBackPressed() {
        if (playerView.d.a) {
            playerView.c.g.b();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onConfigurationChanged(@NotNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        playerView.getPlayerUiController().d().a();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_example);

        playerView = findViewById(R.id.youtube_player_view);
        ViewUtils.configureWindow(this, true, 0 );
        ViewUtils.applyFullscreen(this);

        // Null when the intent has no "link" extra. It is passed to the player unchanged.
        String link = getIntent().getStringExtra("link");
        getLifecycle().a(playerView);

        playerView.c.getYouTubePlayer$core_release().b(new AbstractYouTubePlayerListener() {
            @Override
            public void k(@NotNull YouTubePlayer player) {
                // youTubePlayer stays null until this callback runs, so code using it before then
                // sees null.
                youTubePlayer = player;
                youTubePlayer.e(link, 0);

            }


        });
    }

}
