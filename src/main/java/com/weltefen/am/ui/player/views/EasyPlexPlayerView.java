/*
 * Extends the styled ExoPlayer view with one extra slot for a PlayerController, so code that holds
 * the view can reach its controller.
 */
package com.weltefen.am.ui.player.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import app.player.controller.PlayerController;

/**
 * The player surface with its controls, holding the state of the screen that plays.
 */
public class EasyPlexPlayerView extends StyledPlayerView {
    /**
     * The view never reads this itself; it stays null until setPlayerController runs.
     */
    private PlayerController playerController;

    public EasyPlexPlayerView(Context context) {
        super(context);
    }

    public EasyPlexPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayerController getPlayerController() {
        return playerController;
    }

    public void setPlayerController(PlayerController playerController) {
        this.playerController = playerController;
    }
}
